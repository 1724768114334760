// Stand-in for Android-PickerView OptionsPickerView: two linked NumberPicker wheels; returnData() reports the indexes.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private final NumberPicker picker1;
    private final NumberPicker picker2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        picker1 = addWheel();
        picker2 = addWheel();
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                option1 = newVal;
                refresh();
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                option2 = newVal;
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        refresh();
    }

    private void refresh() {
        int size1 = options1Items == null ? 0 : options1Items.size();
        option1 = Math.max(0, Math.min(option1, size1 - 1));
        fill(picker1, options1Items, option1);
        List<T> second = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        int size2 = second == null ? 0 : second.size();
        option2 = Math.max(0, Math.min(option2, size2 - 1));
        fill(picker2, second, option2);
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) texts[i] = textOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(selected);
    }

    /** The item's getPickerViewText() when it has one (the library's IPickerViewData contract), else toString(). */
    private static String textOf(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }

    /** Reports the selected indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The third index is always 0 and the View always null in this stub, whereas
            // Android-PickerView passes the third wheel's index and the clicked view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, null);
        }
    }
}

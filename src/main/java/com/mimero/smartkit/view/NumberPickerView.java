package com.mimero.smartkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel picker over a list of labels; values run from 0 to the last label's index.
 */
public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the labels; the range is set to fit them before they are shown.
     */
    public void refreshDisplayedValues(String[] values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setSelectedIndex(int index) {
        setValue(getMinValue() + index);
    }
}

/*
 * A compound widget for entering a pig weight either as the average per head or as the total, and
 * showing the other value derived from it. The radio group picks the mode: it sets typeAvgWeight,
 * swaps the input limit and the result title, and clears both fields. A text watcher recomputes
 * the derived value on each edit from pigCount, which must be set through setPigCount first or the
 * result stays blank. getAvgWeight and getTotalWeight read either the input or the result text,
 * depending on the mode.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.NumberUnits;

public class WeightInputView extends FrameLayout {
    private static final String TAG = "WeightInputView";

    View rootView;
    RadioGroup rgType;
    EditText et_weight;
    TextView tv_weight_title;
    TextView tv_weight;

    /**
     * Mode flag: true means the input is the average and the result is the total; false means the
     * reverse. It is changed only by the radio group listener.
     */
    private boolean typeAvgWeight = true; //默认均重；false总重

    /**
     * Head count used to derive the result; at zero or below the result is left empty instead of
     * dividing or multiplying.
     */
    int pigCount;

    public EditText getEt_weight() {
        return et_weight;
    }

    public TextView getTv_weight() {
        return tv_weight;
    }

    public boolean isTypeAvgWeight() {
        return typeAvgWeight;
    }

    public View getRootView() {
        return rootView;
    }

    public void setPigCount(int pigCount) {
        this.pigCount = pigCount;
    }

    public WeightInputView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public WeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WeightInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    //初始化布局和监听
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_layout_weightinput, this, true);
        rgType = rootView.findViewById(R.id.rg_type);
        et_weight = rootView.findViewById(R.id.et_weight);
        tv_weight_title = rootView.findViewById(R.id.tv_weight_title);
        tv_weight = rootView.findViewById(R.id.tv_weight);

        // The starting limit matches the default average mode, with at most 999.99 and two
        // decimals.
        InputFilterMinMax filter = new InputFilterMinMax("0", "999.99", 2);
        et_weight.setFilters(new InputFilter[]{filter});

        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input clears the result, so a cleared field never leaves a stale value
                // shown.
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    if (pigCount > 0) {
                        double val = Double.parseDouble(editable.toString());
                        if (typeAvgWeight) {
                            // 总重
                            double d = NumberUnits.mul(val, pigCount);
                            tv_weight.setText(NumberUnits.toDecimalFormat2(d));
                        } else {
                            //均重
                            double d = NumberUnits.div(val, pigCount, 2);
                            tv_weight.setText(d + "");
                        }
                    } else {
                        tv_weight.setText("");
                    }
                } else {
                    tv_weight.setText("");
                }
                // Runs on every edit, including the clears made by a mode switch or reset, so the
                // listener can also receive an empty string.
                if (iWeightInputViewListener != null) {
                    iWeightInputViewListener.onWeightInputComplete(editable.toString());
                }
            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_default:
                        //默认均重，此时最大值999.99
                        typeAvgWeight = true;
                        InputFilterMinMax filterdefault = new InputFilterMinMax("0", "999.99", 2);
                        // The filter is replaced before the text is cleared, so the next input is
                        // checked against the new mode's limit.
                        et_weight.setFilters(new InputFilter[]{filterdefault});
                        // Clearing the text fires the watcher, which also blanks the result and
                        // notifies the listener.
                        et_weight.setText("");
                        tv_weight_title.setText("总重(kg):");
                        tv_weight.setText("");
                        break;
                    case R.id.rb_no:
                        //总重,此时最大值999999.99
                        typeAvgWeight = false;
                        // The total mode allows a larger input, because a total across many pigs
                        // can exceed the 999.99 average cap.
                        InputFilterMinMax filterdefault2 = new InputFilterMinMax("0", "999999.99", 2);
                        et_weight.setFilters(new InputFilter[]{filterdefault2});
                        et_weight.setText("");
                        tv_weight_title.setText("均重(kg/头):");
                        tv_weight.setText("");
                        break;
                }
            }
        });
    }

    public void resetEditText() {
        // check() calls the change listener only when the checked button changes, so the fields
        // are cleared here as well for the case where the default is already checked.
        rgType.check(R.id.rb_default);
        et_weight.setText("");
        tv_weight_title.setText("总重(kg):");
        tv_weight.setText("");
    }

    public String getEditTextWeight() {
        return et_weight.getText().toString();
    }

    /**
     * Returns 0 for an empty field, so callers cannot tell "no input" apart from a real zero.
     */
    public double getEditTextWeightFormat() {
        if (!TextUtils.isEmpty(et_weight.getText().toString())) {
            double val = Double.parseDouble(et_weight.getText().toString());
            return val;
        } else {
            return 0;
        }
    }

    public String getTextViewWeight() {
        return tv_weight.getText().toString();
    }

    /**
     * Parses the shown result text back into a number, or returns 0 when it is blank (for example
     * when pigCount was not set).
     */
    public double getTextViewWeightFormat() {
        if (!TextUtils.isEmpty(tv_weight.getText().toString())) {
            double val = Double.parseDouble(tv_weight.getText().toString());
            return val;
        } else {
            return 0;
        }
    }

    // 均重
    public double getAvgWeight() {
        if (typeAvgWeight) {
            //均重
            return getEditTextWeightFormat();
        } else {
            //总重
            return getTextViewWeightFormat();
        }
    }

    // 总重
    public double getTotalWeight() {
        if (typeAvgWeight) {
            //均重
            return getTextViewWeightFormat();
        } else {
            //总重
            return getEditTextWeightFormat();
        }
    }

    /**
     * 判断均重是否符合
     */
    public boolean checkAvgWeightShow() {
        // Only total mode needs this check: in average mode the input filter already caps the
        // average, but here it is derived. For example, 5000 kg over 2 pigs gives 2500, which
        // shows a toast and returns false.
        if (!typeAvgWeight) {
            double avgnumOrighin = getTextViewWeightFormat();
            if (avgnumOrighin > 999.99) {
                AppUtils.centerToast("均重不能大于999.99");
                return false;
            }
        }
        return true;
    }

    // 监听器,返回输入的重量
    public interface IWeightInputViewListener {
        void onWeightInputComplete(String val);
    }

    /**
     * Null until set; the watcher checks for null before each call.
     */
    IWeightInputViewListener iWeightInputViewListener;

    public void setiWeightInputViewListener(IWeightInputViewListener iWeightInputViewListener) {
        this.iWeightInputViewListener = iWeightInputViewListener;
    }

}

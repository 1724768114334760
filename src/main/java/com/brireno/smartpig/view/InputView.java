/*
 * Provides a numeric entry row that starts as a centred hint and, once tapped, switches to an
 * editable field with an optional clear icon. Input first passes through InputDotFilter, which
 * caps the digits after the decimal point. Every text change is forwarded to an optional caller
 * TextWatcher before the view updates the clear icon. When both bounds are set, each change is
 * parsed as a decimal and checked against them, and the row's selected state, text color and
 * DataBackListener report whether the value is out of range. Losing focus with empty text returns
 * the row to hint mode.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.brireno.smartpig.R;

import java.math.BigDecimal;

public class InputView extends FrameLayout implements View.OnClickListener {
    private View rootView;
    private EditText et_content;
    private TextView tv_input_hint;
    private TextView tv_hint_top;
    private Group group_input_mode, group_hint_mode;
    ImageView clearimageView;
    private boolean clearVisible;
    /**
     * Range checking runs only when both bounds are non-null; with either one unset, no value is
     * flagged.
     */
    private Double max;
    private Double min;

    public EditText getEditText() {
        return et_content;
    }

    private InputView.DataBackListener dataBackLinstener;
    public void setDataBackListener(InputView.DataBackListener listener) {
        this.dataBackLinstener = listener;
    }
    public interface DataBackListener {
        void inputErrorBack(boolean isError);
    }


    /**
     * Caller's watcher, called first from each text callback; only one can be set, and setting
     * another replaces it.
     */
    private TextWatcher textWatcher;

    public void setTextWatcher(TextWatcher watcher){
        this.textWatcher = watcher;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public void setMax(Double max) {
        // The maximum is stored as an absolute value, so setMax(-5.0) stores 5.0; a null argument
        // throws on unboxing.
        this.max = Math.abs(max);
    }

    public InputView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot true, rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input_common, this, true);
        ConstraintLayout layout = rootView.findViewById(R.id.bg_layout);
        et_content = rootView.findViewById(R.id.et_content);
        tv_input_hint = rootView.findViewById(R.id.tv_input_hint);
        tv_hint_top = rootView.findViewById(R.id.tv_hint_top);
        group_input_mode = rootView.findViewById(R.id.group_input_mode);
        group_hint_mode = rootView.findViewById(R.id.group_hint_mode);
        clearimageView = rootView.findViewById(R.id.iv_clear);

        // The default allows three decimal places; setContentFilter, setInputFilter and
        // setInputFilters replace this array rather than adding to it.
        et_content.setFilters(new InputFilter[]{new InputDotFilter(3)});

        //centerHint
        tv_input_hint.setOnClickListener(this);

        //clear
        clearimageView.setOnClickListener(this);

        //监听内容输入
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }

                // For non-empty text, the clear icon appears only when the clearVisible attribute
                // is set; empty text always hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    clearimageView.setVisibility(GONE);
                } else {
                    if(clearVisible)clearimageView.setVisibility(VISIBLE);
                }

                if(max != null && min != null){
                    try {
                        // The bounds go through String.valueOf so the BigDecimal holds the printed
                        // decimal, e.g. 0.1 becomes exactly 0.1 rather than the double's binary
                        // expansion.
                        BigDecimal big_small = new BigDecimal(String.valueOf(min));
                        BigDecimal big_big = new BigDecimal(String.valueOf(max));
                        // Empty text resets the row to the normal state. A lone "-" throws here;
                        // the catch leaves selection, color and listener state as they were after
                        // the last parsable number.
                        if (TextUtils.isEmpty(s.toString())) {
                            rootView.setSelected(false);
                            et_content.setTextColor(Color.parseColor("#3D424D"));
                            if(dataBackLinstener!=null)dataBackLinstener.inputErrorBack(false);
                            return;
                        }
                        BigDecimal big_current = new BigDecimal(s.toString());

                        // With min 0 and max 100, typing "150" gives compareTo(max) == 1, so the
                        // row is selected, the text turns #FF3B30 and the listener gets true;
                        // "100" equals max and counts as in range.
                        if (big_current.compareTo(big_small) == -1 || big_current.compareTo(big_big) ==1){
                            rootView.setSelected(true);
                            et_content.setTextColor(Color.parseColor("#FF3B30"));
                            if(dataBackLinstener!=null)dataBackLinstener.inputErrorBack(true);
                        }else{
                            rootView.setSelected(false);
                            et_content.setTextColor(Color.parseColor("#3D424D"));
                            if(dataBackLinstener!=null)dataBackLinstener.inputErrorBack(false);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }


            }
        });
        //监听焦点
        et_content.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                String temp = et_content.getText().toString();
                // On losing focus, empty text hides the field and shows the hint again, while a
                // filled field stays in input mode.
                if (!b) {
                    if (TextUtils.isEmpty(temp)) {
                        switchInputMode(false);
                    }
                    clearimageView.setVisibility(GONE);
                } else {
                    // On gaining focus, the icon follows the current text, matching the rule in
                    // afterTextChanged.
                    if(clearVisible){
                        if(TextUtils.isEmpty(temp)){
                            clearimageView.setVisibility(GONE);
                        }else{
                            clearimageView.setVisibility(VISIBLE);
                        }
                    }

                }
            }
        });


        //get XML attribute
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.common_input_view);
        // Indices of the common_input_view styleable: 4 is the top hint, 3 the centre hint, 1 the
        // clear-icon flag, 2 the input type (-1 means unset), 6 the text size and 5 the background
        // drawable.
        String topHint = typedArray.getString(4);
        String centerHint = typedArray.getString(3);
        clearVisible = typedArray.getBoolean(1,false);
        int inputType = typedArray.getInt(2, -1);

        // The 18sp default is converted to pixels here, so the size is applied with
        // COMPLEX_UNIT_PX to avoid a second scaling.
        float textSize = typedArray.getDimension(6, ConvertUtils.sp2px(18));

        et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

        if (inputType != -1) et_content.setInputType(inputType);

        if (!TextUtils.isEmpty(topHint)) tv_hint_top.setText(topHint);
        if (!TextUtils.isEmpty(centerHint)) tv_input_hint.setText(centerHint);

        Drawable drawable = typedArray.getDrawable(5);
        // Without the attribute, bg_layout keeps its background from the layout.
        if (drawable != null) layout.setBackgroundDrawable(drawable);
        typedArray.recycle();


    }

    public void setCenterHint(String str) {
        tv_input_hint.setText(str);
    }

    public void setTopHint(String str) {
        tv_hint_top.setText(str);
    }


    /**
     * Shows the input group without requesting focus, so the field stays unfocused and the
     * keyboard stays hidden.
     */
    public void setContent(String content) {
        group_input_mode.setVisibility(VISIBLE);
        group_hint_mode.setVisibility(GONE);
        et_content.setText(content);
        et_content.clearFocus();
    }

    public void resetContent() {
        // Setting empty text runs afterTextChanged, which hides the clear icon and, with bounds
        // set, clears the error state before the row goes back to hint mode.
        et_content.setText("");
        switchInputMode(false);
    }


    public void setContentFilter(int number) {
        // number is the maximum count of digits allowed after the decimal point.
        et_content.setFilters(new InputFilter[]{new InputDotFilter(number)});
    }

    public void setInputFilter(InputFilter filter) {
        et_content.setFilters(new InputFilter[]{filter});
    }

    public void setInputFilters(InputFilter[] filters) {
        et_content.setFilters(filters);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // The cleared text goes through the same watcher path, so the bounds state resets,
                // and the row stays in input mode.
                et_content.setText("");
                break;
            case R.id.tv_input_hint:
                // Tapping the centred hint opens the field and shows the keyboard.
                switchInputMode(true);
                break;
        }
    }


    /**
     * Limits how many digits may follow the decimal point, and turns a leading "." into "0.".
     */
    public static class InputDotFilter implements InputFilter {

        private int dot_num;

        public InputDotFilter(int dot_num) {
            this.dot_num = dot_num;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                //判断小数点第一是否输入.
                if (source.equals(".") && dest.toString().length() == 0) {
                    // The value then never starts with the point itself.
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    //取到点的位置
                    int index = dest.toString().indexOf(".");
                    //截取输入框的字符是否已经到达要截取的小数的字数
                    int tag = dest.toString().substring(index).length();
                    // With dot_num 3 and "1.234" in the field, ".234" has length 4, so any further
                    // insertion after the point is dropped; one before the point is kept.
                    if (tag == (dot_num + 1) && dstart > index) {
                        return "";
                    }
                }
            } catch (Exception e) {
                // Any exception while checking rejects the insertion.
                return "";
            }

            // Returning null tells the framework to keep the source text unchanged.
            return null;
        }

        /**
         * 判断一个数是否在指定范围内
         *
         * @param a     范围的一个顶点值
         * @param b     范围的另一个顶点值
         * @param value 要判断的值
         * @return true表示在范围内，false表示不在范围内
         */
        private boolean isInRange(float a, float b, float value) {
            // With a = 10 and b = 2, b > a is false, so value is checked against 2 to 10; both
            // ends are inclusive.
            return b > a ? value >= a && value <= b : value >= b && value <= a;
        }


    }


    public void switchInputMode(boolean isInput) {
        if (isInput) {
            group_input_mode.setVisibility(VISIBLE);
            group_hint_mode.setVisibility(GONE);
            // Posting defers focus and the keyboard until after the visibility change has been
            // handled, so the field is shown before it asks for focus.
            et_content.post(new Runnable() {
                @Override
                public void run() {
                    et_content.requestFocus();
                    KeyboardUtils.showSoftInput(et_content);
                }
            });

        } else {
            // INVISIBLE keeps the input group's space in the layout, while the hint group becomes
            // visible again.
            group_input_mode.setVisibility(View.INVISIBLE);
            group_hint_mode.setVisibility(View.VISIBLE);
            // If the field had focus, this runs the focus listener, which hides the clear icon.
            et_content.clearFocus();

        }
    }
}

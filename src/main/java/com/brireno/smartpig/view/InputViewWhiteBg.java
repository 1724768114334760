/*
 * Shows a display row that starts with a centred hint and switches to a text line when content is
 * set or when its hint, top hint or content is tapped. Each such tap switches the mode and then
 * calls an optional OtherListener. Hints, input type and text size come from the common_input_view
 * styleable; no background drawable or arrow flag is read.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brireno.smartpig.R;

public class InputViewWhiteBg extends FrameLayout implements View.OnClickListener {
    private View rootView;
    private TextView tv_content;
    private TextView tv_input_hint;
    private TextView tv_hint_top;
    private Group group_input_mode, group_hint_mode;
    ImageView clearimageView;
    private boolean clearVisible;
    private Double max;
    private Double min;

    public TextView getTextView() {
        return tv_content;
    }

    private InputViewWhiteBg.DataBackListener dataBackLinstener;
    /**
     * Notified after each tap that switches to text mode; while this is null, taps only switch
     * modes.
     */
    private OtherListener otherListener;

    public void setDataBackListener(InputViewWhiteBg.DataBackListener listener) {
        this.dataBackLinstener = listener;
    }

    public void setOtherListener(InputViewWhiteBg.OtherListener otherListener) {
        this.otherListener = otherListener;
    }

    public interface DataBackListener {
        void inputErrorBack(boolean isError);
    }

    public interface OtherListener {
        void otherListener();
    }




    public void setMin(Double min) {
        this.min = min;
    }

    public void setMax(Double max) {
        // The maximum is stored as an absolute value, so setMax(-3.0) keeps 3.0.
        this.max = Math.abs(max);
    }

    public InputViewWhiteBg(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputViewWhiteBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public InputViewWhiteBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot true, rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input_common_white_bg, this, true);
        tv_content = rootView.findViewById(R.id.tv_content);
        tv_input_hint = rootView.findViewById(R.id.tv_input_hint);
        tv_hint_top = rootView.findViewById(R.id.tv_hint_top);
        group_input_mode = rootView.findViewById(R.id.group_input_mode);
        group_hint_mode = rootView.findViewById(R.id.group_hint_mode);
        clearimageView = rootView.findViewById(R.id.iv_clear);

        //centerHint
        tv_input_hint.setOnClickListener(this);

        tv_content.setOnClickListener(this);

        tv_hint_top.setOnClickListener(this);


        //clear
        clearimageView.setOnClickListener(this);


        //get XML attribute
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.common_input_view);
        // Styleable indices: 4 is the top hint, 3 the centre hint, 1 the clear flag, 2 the input
        // type (-1 for unset) and 6 the text size.
        String topHint = typedArray.getString(4);
        String centerHint = typedArray.getString(3);
        clearVisible = typedArray.getBoolean(1, false);
        int inputType = typedArray.getInt(2, -1);

        // The 18sp default is converted to pixels, which is why the size is set with
        // COMPLEX_UNIT_PX.
        float textSize = typedArray.getDimension(6, ConvertUtils.sp2px(18));

        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (inputType != -1) tv_content.setInputType(inputType);

        if (!TextUtils.isEmpty(topHint)) tv_hint_top.setText(topHint);
        if (!TextUtils.isEmpty(centerHint)) tv_input_hint.setText(centerHint);

        typedArray.recycle();


    }

    public void setCenterHint(String str) {
        tv_input_hint.setText(str);
    }

    public void setTopHint(String str) {
        tv_hint_top.setText(str);
    }


    public void setContent(String content) {
        // Switching first means even empty content shows the text group.
        switchInputMode(true);
        tv_content.setText(content);
        tv_content.clearFocus();
    }

    public void resetContent() {
        tv_content.setText("");
        // Clears the text and returns to the hint, the reverse of setContent.
        switchInputMode(false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Only the text is cleared; the row stays in text mode.
                tv_content.setText("");
                break;
            case R.id.tv_input_hint:
            case R.id.tv_hint_top:
            case R.id.tv_content:
                switchInputMode(true);
                // The mode is switched before the callback runs.
                if (otherListener != null) otherListener.otherListener();
                break;
        }
    }

    public void switchInputMode(boolean isInput) {
        if (isInput) {
            group_input_mode.setVisibility(VISIBLE);
            group_hint_mode.setVisibility(GONE);

        } else {
            // The text group keeps its layout space as INVISIBLE while the hint group shows.
            group_input_mode.setVisibility(View.INVISIBLE);
            group_hint_mode.setVisibility(View.VISIBLE);

        }
    }
}

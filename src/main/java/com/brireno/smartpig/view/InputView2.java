/*
 * Shows a display row that swaps a centred hint for a text line once content is set or any of its
 * text views is tapped. Taps on the hint, the top hint or the content open text mode and then
 * notify an optional OtherListener. Hints, input type, text size and background come from the same
 * styleable InputView reads, plus a flag that shows a right arrow.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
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

public class InputView2 extends FrameLayout implements View.OnClickListener {
    private View rootView;
    private TextView tv_content;
    private TextView tv_input_hint;
    private TextView tv_hint_top;
    private Group group_input_mode, group_hint_mode;
    ImageView clearimageView;
    ImageView ivArrowRight;
    private boolean clearVisible;
    private Double max;
    private Double min;
    private boolean arrowVisible;

    public TextView getTextView() {
        return tv_content;
    }

    private InputView2.DataBackListener dataBackLinstener;
    /**
     * Called after each tap that opens text mode; while this is null, taps only switch modes.
     */
    private OtherListener otherListener;

    public void setDataBackListener(InputView2.DataBackListener listener) {
        this.dataBackLinstener = listener;
    }

    public void setOtherListener(InputView2.OtherListener otherListener) {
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
        this.max = Math.abs(max);
    }

    public InputView2(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public InputView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot true, rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input_common2, this, true);
        ConstraintLayout layout = rootView.findViewById(R.id.bg_layout);
        tv_content = rootView.findViewById(R.id.tv_content);
        tv_input_hint = rootView.findViewById(R.id.tv_input_hint);
        tv_hint_top = rootView.findViewById(R.id.tv_hint_top);
        group_input_mode = rootView.findViewById(R.id.group_input_mode);
        group_hint_mode = rootView.findViewById(R.id.group_hint_mode);
        clearimageView = rootView.findViewById(R.id.iv_clear);
        ivArrowRight = rootView.findViewById(R.id.iv_arrow_right);

        //centerHint
        tv_input_hint.setOnClickListener(this);

        // Content and top-hint taps share one handler, so tapping the content again notifies the
        // OtherListener again.
        tv_content.setOnClickListener(this);

        tv_hint_top.setOnClickListener(this);

        //clear
        clearimageView.setOnClickListener(this);


        //get XML attribute
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.common_input_view);
        String topHint = typedArray.getString(4);
        String centerHint = typedArray.getString(3);
        clearVisible = typedArray.getBoolean(1,false);
        // Index 0 is the arrow flag; when it is false the arrow keeps the visibility given in the
        // layout and is never hidden here.
        arrowVisible = typedArray.getBoolean(0,false);
        int inputType = typedArray.getInt(2, -1);

        // The 18sp default is converted to pixels, hence COMPLEX_UNIT_PX below.
        float textSize = typedArray.getDimension(6, ConvertUtils.sp2px(18));

        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

        if (inputType != -1) tv_content.setInputType(inputType);

        if (!TextUtils.isEmpty(topHint)) tv_hint_top.setText(topHint);
        if (!TextUtils.isEmpty(centerHint)) tv_input_hint.setText(centerHint);

        // This only ever makes the arrow visible.
        if (arrowVisible) ivArrowRight.setVisibility(VISIBLE);

        Drawable drawable = typedArray.getDrawable(5);
        if (drawable != null) layout.setBackgroundDrawable(drawable);
        typedArray.recycle();


    }

    public void setCenterHint(String str) {
        tv_input_hint.setText(str);
    }

    public void setTopHint(String str) {
        tv_hint_top.setText(str);
    }


    public void setContent(String content) {
        // Switching first means an empty string still shows the text group rather than the hint.
        switchInputMode(true);
        tv_content.setText(content);
        tv_content.clearFocus();
    }

    public void resetContent() {
        tv_content.setText("");
        // Unlike the clear icon, reset also returns the row to hint mode.
        switchInputMode(false);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing keeps the row in text mode, with empty content.
                tv_content.setText("");
                break;
            case R.id.tv_input_hint:
            case R.id.tv_hint_top:
            case R.id.tv_content:
                switchInputMode(true);
                // The mode switch happens before the callback, so the listener sees the row
                // already in text mode.
                if(otherListener!=null)otherListener.otherListener();
                break;
        }
    }

    public void switchInputMode(boolean isInput) {
        if (isInput) {
            group_input_mode.setVisibility(VISIBLE);
            group_hint_mode.setVisibility(GONE);

        } else {
            // INVISIBLE keeps the text group's layout space while the hint group shows.
            group_input_mode.setVisibility(View.INVISIBLE);
            group_hint_mode.setVisibility(View.VISIBLE);

        }
    }
}

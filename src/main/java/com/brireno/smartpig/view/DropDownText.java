/*
 * A TextView that restyles itself whenever its text changes. The labels 全部栋舍 and 位置 get
 * color_FF666E80 with the arrow_drop_down icon on the right. Any other non-empty text gets
 * color_FF2490E8 with arrow_drop_down_blue. Each constructor keeps the context for resource
 * lookups and registers the view as its own TextWatcher. Only afterTextChanged does any work.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brireno.smartpig.R;

public class DropDownText extends TextView implements TextWatcher{

    private Context mContext;

    public DropDownText(Context context) {
        super(context);
        mContext = context;
        // The listener is added after super() returns, so text set while TextView is being built,
        // such as from XML, does not restyle the view.
        addTextChangedListener(this);
    }

    public DropDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        addTextChangedListener(this);
    }

    public DropDownText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text leaves the current colour and arrow as they were.
        if (TextUtils.isEmpty(editable.toString())) {
            return;
        }
        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down_blue);
        // setCompoundDrawables uses the drawables' existing bounds, so they are first sized to
        // their intrinsic dimensions.
        drawable1.setBounds(0,0,drawable1.getIntrinsicWidth(),drawable1.getIntrinsicHeight());
        drawable2.setBounds(0,0,drawable2.getIntrinsicWidth(),drawable2.getIntrinsicHeight());

        // The match is exact, so any other text, even with extra spaces, takes the blue style.
        if (editable.toString().equals("全部栋舍") || editable.toString().equals("位置")) {
            setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            setCompoundDrawables(null,null,drawable1,null);
        } else {
            setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            setCompoundDrawables(null,null,drawable2,null);
        }

    }

}

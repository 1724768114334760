/*
 * Label that restyles itself whenever its text changes. Each constructor registers the view as its
 * own text watcher, and afterTextChanged picks a color and a right-hand icon depending on whether
 * the new text is exactly the filter label "只看我的".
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

//只看我的,其他人
public class DropDownText2 extends TextView implements TextWatcher {
    /**
     * Kept from construction so afterTextChanged can resolve drawables and colors.
     */
    private Context mContext;

    public DropDownText2(Context context) {
        super(context);
        this.mContext=context;
        addTextChangedListener(this);
    }

    public DropDownText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        addTextChangedListener(this);
    }

    public DropDownText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        this.mContext=context;
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean isEmpty=TextUtils.isEmpty(editable.toString());
        // Empty text leaves the previous color and icon in place, so clearing the label does not
        // reset its look.
        if (!isEmpty) {
            Drawable icMine = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_other);
            Drawable mineData = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_data);
            // 这一步必须要做,否则不会显示
            icMine.setBounds(0, 0, icMine.getIntrinsicWidth(), icMine.getIntrinsicHeight());
            mineData.setBounds(0, 0, mineData.getIntrinsicWidth(), mineData.getIntrinsicHeight());
            // Only an exact match counts: any other non-empty text, including the same words with
            // extra spaces, gets the grey color and the other icon.
            boolean isLook=editable.toString().equals("只看我的");
            if (isLook) {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                setCompoundDrawables(null, null, mineData, null);
            } else {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                setCompoundDrawables(null, null, icMine, null);
            }
        }
    }
}

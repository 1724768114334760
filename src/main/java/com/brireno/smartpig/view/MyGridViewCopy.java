/*
 * A GridView that always measures against a near-unbounded height limit, so it lays out every row
 * and reports their total height instead of scrolling inside a smaller box. The width spec from
 * the parent is passed on unchanged.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridViewCopy extends GridView {

    public MyGridViewCopy(Context context) {
        super(context);
    }

    public MyGridViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGridViewCopy(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the 30 size bits of a MeasureSpec. A
        // larger size would spill into the two mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}

/*
 * A ListView that ignores the height its parent offers and measures against a near-unbounded
 * AT_MOST limit, so it takes the full height of all its items. Each constructor also keeps the
 * Context it was built with.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListViewCopy extends ListView {

    private Context context;

    public MyListViewCopy(Context context) {
        super(context);
        this.context=context;
    }

    public MyListViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public MyListViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST, ListView adds up its children's heights and stops only at this bound.
        // 536870911 px is the largest size that leaves the two mode bits free.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ListView that measures to the full height of all its rows, for lists inside a scroll view.
 * Same view as MyListViewCopy.
 */
public class MyListView extends MyListViewCopy {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

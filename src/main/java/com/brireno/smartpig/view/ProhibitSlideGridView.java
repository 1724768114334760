package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView that does not scroll: it measures to the full height of all its rows (MyGridViewCopy),
 * so the page around it scrolls instead.
 */
public class ProhibitSlideGridView extends MyGridViewCopy {

    public ProhibitSlideGridView(Context context) {
        super(context);
    }

    public ProhibitSlideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProhibitSlideGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

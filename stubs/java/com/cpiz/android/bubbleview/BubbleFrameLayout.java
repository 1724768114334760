// Stand-in for BubbleView (com.cpiz.android.bubbleview): a FrameLayout drawn as a bubble.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleFrameLayout extends FrameLayout implements BubbleStyle {

    private final BubbleDrawable bubble = new BubbleDrawable();

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only FrameLayout here, while BubbleView also reads its own bubble attributes
     * from them.
     */
    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(bubble);
        setPadding(24, 16, 24, 16);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        bubble.setArrowDirection(direction);
        setPadding(getPaddingLeft(), 16 + BubbleDrawable.ARROW_HEIGHT, getPaddingRight(), getPaddingBottom());
    }
}

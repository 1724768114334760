// Stand-in for BubbleView (com.cpiz.android.bubbleview): a TextView drawn as a bubble.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView implements BubbleStyle {

    private final BubbleDrawable bubble = new BubbleDrawable();

    public BubbleTextView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only TextView here, while BubbleView also reads its own bubble attributes
     * from them.
     */
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(bubble);
        setTextColor(Color.WHITE);
        setPadding(24, 16, 24, 16);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        bubble.setArrowDirection(direction);
        setPadding(getPaddingLeft(), 16 + BubbleDrawable.ARROW_HEIGHT, getPaddingRight(), getPaddingBottom());
    }
}

// Stand-in for BubbleView (com.cpiz.android.bubbleview): a view drawn as a speech bubble with an arrow.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    enum ArrowDirection {
        Up
    }

    void setArrowDirection(ArrowDirection direction);
}

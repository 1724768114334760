// Stand-in for BubbleView (com.cpiz.android.bubbleview): a PopupWindow holding a bubble whose arrow points at an anchor view.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle bubbleView;
    private long delayMillis;
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** true: a touch on the bubble closes it. */
    public void setCancelOnTouch(boolean cancel) {
        getContentView().setOnClickListener(cancel ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
    }

    /** true: a touch outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Closes the bubble this many milliseconds after it is shown; 0 keeps it. */
    public void setCancelOnLater(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Shows the bubble under the anchor (arrow up), centred on it. */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        bubbleView.setArrowDirection(direction);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2, 0);
        if (delayMillis > 0) {
            content.removeCallbacks(dismissRunnable);
            content.postDelayed(dismissRunnable, delayMillis);
        }
    }

    @Override
    public void dismiss() {
        getContentView().removeCallbacks(dismissRunnable);
        super.dismiss();
    }
}

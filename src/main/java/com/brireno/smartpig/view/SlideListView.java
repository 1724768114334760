package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * ListView whose rows slide left to uncover action buttons (delete, edit) at their right end.
 * A row can slide when its root is a horizontal LinearLayout: the first child is the row content
 * (as wide as the list) and the children after it are the buttons, laid out past the right edge.
 * Dragging a row left scrolls it by up to the buttons' total width; on release it snaps open when
 * more than half uncovered, else closed. One row is open at a time: touching another row, or
 * slideBack(), closes it. MOD_FORBID turns sliding off.
 */
public class SlideListView extends ListView {

    public static final int MOD_FORBID = 0;
    public static final int MOD_RIGHT = 2;

    private int mode = MOD_FORBID;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean sliding;
    private boolean closing;
    private View touchView;
    private int touchStartScroll;
    private int touchRightLength;
    private View openView;

    public SlideListView(Context context) {
        this(context, null);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inside the pull-to-refresh scroll view that pages it (measured UNSPECIFIED) the list shows all its rows and the
        // scroll view scrolls them, as NoSlideListView does; elsewhere it keeps the height it is given.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    public void initSlideMode(int mode) {
        this.mode = mode;
    }

    /** Closes the open row, if any. */
    public void slideBack() {
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == MOD_FORBID) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                closing = false;
                int position = pointToPosition((int) downX, (int) downY);
                touchView = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                if (openView != null && openView != touchView) {
                    // a touch elsewhere only closes the open row
                    slideBack();
                    closing = true;
                    return true;
                }
                touchRightLength = rightLength(touchView);
                touchStartScroll = touchView != null ? touchView.getScrollX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag(ev)) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == MOD_FORBID) {
            return super.onTouchEvent(ev);
        }
        if (closing) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!sliding && isHorizontalDrag(ev)) {
                    sliding = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    int x = touchStartScroll + (int) (downX - ev.getX());
                    touchView.scrollTo(Math.max(0, Math.min(touchRightLength, x)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    if (touchView.getScrollX() > touchRightLength / 2) {
                        touchView.scrollTo(touchRightLength, 0);
                        openView = touchView;
                    } else {
                        touchView.scrollTo(0, 0);
                        openView = null;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        return touchView != null && touchRightLength > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    /** Total width of the buttons after the row's content; 0 when the row cannot slide. */
    private static int rightLength(View row) {
        if (!(row instanceof LinearLayout) || ((LinearLayout) row).getOrientation() != LinearLayout.HORIZONTAL) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        int length = 0;
        for (int i = 1; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                length += child.getWidth();
            }
        }
        return length;
    }
}

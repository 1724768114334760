// Stand-in for Android-PullToRefresh (handmark): a layout that holds a scrollable view and reports pulls past its ends;
// its mode is the one its layout declares (ptrMode, res/values/attrs.xml), pull-from-start where none is, and setMode overrides it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brireno.smartpig.R;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * The library also has PULL_FROM_END (0x2) and MANUAL_REFRESH_ONLY (0x4); a layout that
         * asks for either gets pull-from-start here.
         */
        DISABLED(0x0), PULL_FROM_START(0x1), BOTH(0x3);

        private final int mIntValue;

        Mode(int value) {
            mIntValue = value;
        }

        /** The mode of a ptrMode value; the default, pull-from-start, for any other. */
        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.mIntValue == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final FrameLayout mRefreshableViewWrapper;
    private final T mRefreshableView;
    private final int mPullDistance;
    private Mode mMode;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private float mDownY;
    private boolean mAtStartOnDown;
    private boolean mAtEndOnDown;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        mMode = Mode.mapIntToValue(a.getInteger(R.styleable.PullToRefresh_ptrMode, Mode.PULL_FROM_START.mIntValue));
        a.recycle();
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(mRefreshableViewWrapper, -1, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /** Children declared in a layout go into the refreshable view (a ScrollView's content, for example). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup
                && !(mRefreshableView instanceof AdapterView)) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Only clears the flag, as no header or footer is shown to hide; until it is called, no
     * further pull fires a callback.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Unlike the library, nothing moves under the finger and no loading header or footer is
        // drawn: the pull is judged only on release, as a move of more than four touch slops from
        // the press, with the view already at that end when pressed.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mAtStartOnDown = !mRefreshableView.canScrollVertically(-1);
                mAtEndOnDown = !mRefreshableView.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (!mRefreshing && mOnRefreshListener != null && isEnabled()) {
                    if (dy > mPullDistance && mAtStartOnDown && mMode != Mode.DISABLED) {
                        mRefreshing = true;
                        mOnRefreshListener.onPullDownToRefresh(this);
                    } else if (-dy > mPullDistance && mAtEndOnDown && mMode == Mode.BOTH) {
                        mRefreshing = true;
                        mOnRefreshListener.onPullUpToRefresh(this);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

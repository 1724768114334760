// Stand-in for EasyWindow BaseDraggable: drags the floating window with the finger and reports the dragging.
package com.hjq.window.draggable;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public abstract class BaseDraggable implements View.OnTouchListener {
    private EasyWindow<?> mEasyWindow;
    private DraggingCallback mDraggingCallback;
    private float mDownX;
    private float mDownY;
    private int mStartX;
    private int mStartY;
    private boolean mDragging;

    public interface DraggingCallback {
        void onExecuteDragging(EasyWindow<?> easyWindow);

        void onStopDragging(EasyWindow<?> easyWindow);
    }

    public void start(EasyWindow<?> easyWindow) {
        mEasyWindow = easyWindow;
        easyWindow.getDecorView().setOnTouchListener(this);
        for (int i = 0; i < easyWindow.getDecorView().getChildCount(); i++) {
            setTouch(easyWindow.getDecorView().getChildAt(i));
        }
    }

    private void setTouch(View view) {
        view.setOnTouchListener(this);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setTouch(group.getChildAt(i));
        }
    }

    public EasyWindow<?> getEasyWindow() {
        return mEasyWindow;
    }

    public void setDraggingCallback(DraggingCallback callback) {
        mDraggingCallback = callback;
    }

    public boolean isFollowScreenRotationChanges() {
        return true;
    }

    public int getViewOnScreenX() {
        int[] location = new int[2];
        mEasyWindow.getDecorView().getLocationOnScreen(location);
        return location[0];
    }

    public int getViewWidth() {
        return mEasyWindow.getDecorView().getWidth();
    }

    public int getViewHeight() {
        return mEasyWindow.getDecorView().getHeight();
    }

    public int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Puts the window's top-left corner at (x, y) on the screen. */
    public void updateLocation(int x, int y) {
        WindowManager.LayoutParams params = mEasyWindow.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        mEasyWindow.update();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                int[] location = new int[2];
                mEasyWindow.getDecorView().getLocationOnScreen(location);
                mStartX = location[0];
                mStartY = location[1];
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (!mDragging && Math.abs(dx) < slop && Math.abs(dy) < slop) return false;
                mDragging = true;
                updateLocation((int) (mStartX + dx), (int) (mStartY + dy));
                if (mDraggingCallback != null) mDraggingCallback.onExecuteDragging(mEasyWindow);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                onDragEnd();
                if (mDraggingCallback != null) mDraggingCallback.onStopDragging(mEasyWindow);
                return true;
            default:
                return mDragging;
        }
    }

    /** What happens when the finger lifts after a drag. */
    protected void onDragEnd() {
    }
}

// Stand-in for EasyWindow (getActivity): a floating view added to the WindowManager as an application overlay.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hjq.window.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private static final List<EasyWindow<?>> WINDOWS = new ArrayList<>();

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
    private final FrameLayout mDecorView;
    private BaseDraggable mDraggable;
    private String mTag;
    private boolean mShowing;

    private EasyWindow(Application application) {
        mContext = application;
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        mDecorView = new FrameLayout(application);
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.CENTER;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mWindowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WINDOWS.add(this);
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    public static void cancelAllWindow() {
        for (EasyWindow<?> window : new ArrayList<>(WINDOWS)) window.cancel();
    }

    public static void recycleAllWindow() {
        for (EasyWindow<?> window : new ArrayList<>(WINDOWS)) window.recycle();
    }

    public static void showAllWindow() {
        for (EasyWindow<?> window : new ArrayList<>(WINDOWS)) window.show();
    }

    public static boolean existAnyWindowShowing() {
        for (EasyWindow<?> window : WINDOWS) {
            if (window.isShowing()) return true;
        }
        return false;
    }

    public X setTag(String tag) {
        mTag = tag;
        return (X) this;
    }

    public X setContentView(int layoutId) {
        mDecorView.removeAllViews();
        LayoutInflater.from(mContext).inflate(layoutId, mDecorView, true);
        return (X) this;
    }

    public X setGravity(int gravity) {
        mWindowParams.gravity = gravity;
        update();
        return (X) this;
    }

    public X setYOffset(int px) {
        mWindowParams.y = px;
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        mDraggable = draggable;
        draggable.start(this);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        final V view = mDecorView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(EasyWindow.this, view);
                }
            });
        }
        return (X) this;
    }

    public X setImageDrawable(int id, int drawableId) {
        View view = mDecorView.findViewById(id);
        if (view instanceof ImageView) ((ImageView) view).setImageResource(drawableId);
        return (X) this;
    }

    public int getWindowVisibility() {
        return mDecorView.getVisibility();
    }

    public X setWindowVisibility(int visibility) {
        mDecorView.setVisibility(visibility);
        return (X) this;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        // This stub silently skips a window that has no content view and does nothing on a second
        // show(). EasyWindow throws IllegalArgumentException for the first case and updates the
        // layout of the already shown window for the second.
        if (mShowing || mDecorView.getChildCount() == 0) return;
        mWindowManager.addView(mDecorView, mWindowParams);
        mShowing = true;
    }

    /** Takes the window off the screen; show() puts it back. */
    public void cancel() {
        if (!mShowing) return;
        mWindowManager.removeViewImmediate(mDecorView);
        mShowing = false;
    }

    /** Takes the window off the screen for good. */
    public void recycle() {
        cancel();
        WINDOWS.remove(this);
    }

    public void update() {
        if (mShowing) mWindowManager.updateViewLayout(mDecorView, mWindowParams);
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getDecorView() {
        return mDecorView;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }
}

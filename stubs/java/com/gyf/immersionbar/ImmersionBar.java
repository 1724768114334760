// Stand-in for ImmersionBar 3.x (com.gyf.immersionbar): a status-bar/keyboard settings chain applied by init().
package com.gyf.immersionbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity mActivity;
    private boolean mFitsSystemWindows;
    private int mStatusBarColorRes;
    private boolean mKeyboardEnable;
    private int mKeyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar reset() {
        mFitsSystemWindows = false;
        mStatusBarColorRes = 0;
        mKeyboardEnable = false;
        mKeyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        return this;
    }

    /** The app draws no content under the system bars, so this only keeps the chain. */
    public ImmersionBar fullScreen(boolean fullScreen) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int mode) {
        mKeyboardMode = mode;
        return this;
    }

    /**
     * Applies only the status bar colour, the soft input mode and fitsSystemWindows on the first
     * content child, unlike the library, whose init also sets up the status and navigation bars
     * itself.
     */
    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        if (mStatusBarColorRes != 0) {
            mActivity.getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, mStatusBarColorRes));
        }
        if (mKeyboardEnable) {
            mActivity.getWindow().setSoftInputMode(mKeyboardMode);
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (mFitsSystemWindows && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }
}

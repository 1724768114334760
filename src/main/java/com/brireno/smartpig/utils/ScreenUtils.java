package com.brireno.smartpig.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the window's root view, i.e. the whole window including the navigation bar area. */
    public static int getRootHeight(Activity activity) {
        int height = activity.getWindow().getDecorView().getRootView().getHeight();
        return height > 0 ? height : getScreenHeight(activity);
    }

    /** Height of the part of the root view the navigation bar covers; 0 when there is none. */
    public static int getNavigationBarHeight(Activity activity) {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        int rootHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        if (rootHeight <= 0 || visible.bottom <= 0) {
            return 0;
        }
        return Math.max(0, rootHeight - visible.bottom);
    }
}

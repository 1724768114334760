// Stand-in for AndroidUtilCode (blankj) ActivityUtils: finishes activities down to a given one.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Finishes the activities above the newest one of class clz (and that one too if isIncludeSelf).
     * Returns false, finishing nothing, when no such activity is known.
     */
    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        List<Activity> activities = Utils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(clz)) {
                for (int j = activities.size() - 1; j > i; j--) activities.get(j).finish();
                if (isIncludeSelf) activities.get(i).finish();
                return true;
            }
        }
        return false;
    }
}

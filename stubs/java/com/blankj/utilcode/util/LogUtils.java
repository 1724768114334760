// Stand-in for AndroidUtilCode (blankj) LogUtils: debug logging to logcat.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    /**
     * This tag is fixed, unlike AndroidUtilCode, which tags each line by its calling class.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) sb.append('\n');
                sb.append(contents[i]);
            }
        }
        Log.d(TAG, sb.toString());
    }
}

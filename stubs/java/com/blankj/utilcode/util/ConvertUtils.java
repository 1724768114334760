// Stand-in for AndroidUtilCode (blankj) ConvertUtils: dp/sp to px and byte sizes.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** byteSize expressed in unit (a MemoryConstants value); -1 for a negative size. */
    public static double byte2MemorySize(long byteSize, int unit) {
        if (byteSize < 0) return -1;
        return (double) byteSize / unit;
    }
}

// Stand-in for AndroidUtilCode (blankj) CloneUtils: deep copy through a Gson round trip.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class CloneUtils {
    private CloneUtils() {
    }

    public static <T> T deepClone(T data, Type type) {
        try {
            return GsonUtils.fromJson(GsonUtils.toJson(data), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

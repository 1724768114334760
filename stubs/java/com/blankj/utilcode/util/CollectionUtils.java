// Stand-in for AndroidUtilCode (blankj) CollectionUtils: emptiness checks.
package com.blankj.utilcode.util;

import java.util.Collection;

/**
 * Null counts as empty.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}

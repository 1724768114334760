// Stand-in for AndroidUtilCode (blankj) RegexUtils: Chinese-character check.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/**
 * Null or empty input gives false.
 */
public final class RegexUtils {
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";

    private RegexUtils() {
    }

    public static boolean isZh(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_ZH, input);
    }
}

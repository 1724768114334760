package com.brireno.smartpig.utils;

import java.util.regex.Pattern;

/**
 * Checks for Chinese (CJK unified ideograph) characters.
 */
public class RegexUtils {

    private static final Pattern HAS_ZH = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern ALL_ZH = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    /** True when the text contains at least one Chinese character. */
    public static boolean checkChinese(String text) {
        return text != null && HAS_ZH.matcher(text).find();
    }

    /** True when the text is non-empty and consists of Chinese characters only. */
    public static boolean isZh(CharSequence text) {
        return text != null && ALL_ZH.matcher(text).matches();
    }
}

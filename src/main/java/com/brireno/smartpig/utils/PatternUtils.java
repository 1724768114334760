package com.brireno.smartpig.utils;

import java.util.regex.Pattern;

/**
 * Text clean-up by regular expression.
 */
public class PatternUtils {

    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    /** The text with every space, tab, carriage return and line feed removed; null gives "". */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        return BLANK.matcher(str).replaceAll("");
    }
}

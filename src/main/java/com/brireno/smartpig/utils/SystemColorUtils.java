/*
 * Defines a fixed palette as packed int colors: twelve strong chart colors, twelve lighter
 * extended colors, and two arrays that list each set in suffix order so code can pick a color by
 * position.
 */
package com.brireno.smartpig.utils;

public class SystemColorUtils {
    // Chart Colors (圖表顏色)
    public static final int CHART_01 = 0xFF1677FF; // #1677FF
    /**
     * Each value is packed as 0xAARRGGBB with alpha 0xFF, so every color is fully opaque and can
     * be passed directly to Android methods that take an int color.
     */
    public static final int CHART_02 = 0xFF16B8D9; // #16B8D9
    public static final int CHART_03 = 0xFF547199; // #547199
    public static final int CHART_04 = 0xFFFFC905; // #FFC905
    public static final int CHART_05 = 0xFFFA544B; // #FA544B
    public static final int CHART_06 = 0xFF5E83FF; // #5E83FF
    public static final int CHART_07 = 0xFF8C3DBD; // #8C3DBD
    public static final int CHART_08 = 0xFFFF9500; // #FF9500
    public static final int CHART_09 = 0xFF009794; // #009794
    public static final int CHART_10 = 0xFFFF92C3; // #FF92C3
    public static final int CHART_11 = 0xFF5241E6; // #5241E6
    public static final int CHART_12 = 0xFF00B96C; // #00B96C

    // Extended Colors (延伸顏色)
    public static final int EXTENDED_01 = 0xFF96C2FF; // #96C2FF
    /**
     * Each EXTENDED_n is a lighter shade in the same hue family as CHART_n with the same suffix,
     * so the two sets line up by index.
     */
    public static final int EXTENDED_02 = 0xFF96DFEE; // #96DFEE
    public static final int EXTENDED_03 = 0xFFB2BFD1; // #B2BFD1
    public static final int EXTENDED_04 = 0xFFFFE78E; // #FFE78E
    public static final int EXTENDED_05 = 0xFFFDB2AE; // #FDB2AE
    public static final int EXTENDED_06 = 0xFFB6C7FF; // #B6C7FF
    public static final int EXTENDED_07 = 0xFFCBA8E1; // #CBA8E1
    public static final int EXTENDED_08 = 0xFFFFCF8C; // #FFCF8C
    public static final int EXTENDED_09 = 0xFF8CD0CF; // #8CD0CF
    public static final int EXTENDED_10 = 0xFFFFCEE4; // #FFCEE4
    public static final int EXTENDED_11 = 0xFFB1A9F4; // #B1A9F4
    public static final int EXTENDED_12 = 0xFF8CDFBD; // #8CDFBD

    // Color arrays in index order
    public static final int[] CHART_COLORS = {
            CHART_01, CHART_02, CHART_03, CHART_04, CHART_05, CHART_06,
            CHART_07, CHART_08, CHART_09, CHART_10, CHART_11, CHART_12
    };

    /**
     * Both arrays hold exactly 12 entries, indices 0 to 11, so CHART_COLORS[i] and
     * EXTENDED_COLORS[i] are the matching pair; any index of 12 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] EXTENDED_COLORS = {
            EXTENDED_01, EXTENDED_02, EXTENDED_03, EXTENDED_04, EXTENDED_05, EXTENDED_06,
            EXTENDED_07, EXTENDED_08, EXTENDED_09, EXTENDED_10, EXTENDED_11, EXTENDED_12
    };
}

package com.brireno.smartpig.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Decimal arithmetic for weights, doses and ratios. Sums go through BigDecimal so that results such
 * as 0.1 + 0.2 do not carry binary float noise; quotients are rounded half-up to the given scale.
 */
public class NumberUnits {

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(61.5, 10, 2) = 6.15. A zero divisor
     * throws ArithmeticException; callers check the count first.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2 with any remainder rounding the last kept decimal up, so a suggested dose never
     * falls short, e.g. divMine(10, 3, 2) = 3.34.
     */
    public static double divMine(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.UP).doubleValue();
    }

    /** value rounded half-up to scale decimals. */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** At most one decimal, trailing zeros dropped: 1020.0 -> "1020", 12.35 -> "12.4". */
    public static String toDecimalFormat1(double value) {
        return format("0.#", value);
    }

    /** At most two decimals, trailing zeros dropped: 50.0 -> "50", 105.456 -> "105.46". */
    public static String toDecimalFormat2(double value) {
        return format("0.##", value);
    }

    /** At most three decimals, trailing zeros dropped: 25.0 -> "25", 2.5 -> "2.5". */
    public static String toDecimalFormat3(double value) {
        return format("0.###", value);
    }

    /** A probability 0..1 shown as a percentage with two decimals: 0.256 -> "25.60%". */
    public static String formatFloat(float value) {
        return format("0.00", mul(value, 100)) + "%";
    }

    /** A ratio 0..1 shown as a percentage with at most two decimals: 0.125 -> "12.5%". */
    public static String formatRatio(Float ratio) {
        return format("0.##", mul(ratio, 100)) + "%";
    }

    /** number left-padded with zeros to length digits: (7, 3) -> "007"; longer numbers stay whole. */
    public static String formatNumberAuto(int number, int length) {
        StringBuilder sb = new StringBuilder(String.valueOf(number));
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    private static String format(String pattern, double value) {
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        // NaN and infinity have no BigDecimal: they are written as DecimalFormat writes them ("NaN", "∞")
        return Double.isNaN(value) || Double.isInfinite(value) ? df.format(value) : df.format(BigDecimal.valueOf(value));
    }
}

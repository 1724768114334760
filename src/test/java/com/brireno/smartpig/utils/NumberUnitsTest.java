/*
 * Pins the rounding of the decimal helpers for quotients, differences, products and formatted
 * strings; each double is compared with a zero delta, so results must equal the decimal literal
 * exactly.
 */
package com.brireno.smartpig.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUnitsTest {

    @Test
    public void divRoundsHalfUpToTheScale() {
        assertEquals(6.15, NumberUnits.div(61.5, 10, 2), 0);
        assertEquals(0.33, NumberUnits.div(1, 3, 2), 0);
        // 2/3 is 0.666..., which rounds half up to 0.67 at scale 2.
        assertEquals(0.67, NumberUnits.div(2, 3, 2), 0);
        assertEquals(7.5, NumberUnits.div(300, 40, 1), 0);
        assertEquals(0.25, NumberUnits.div(3, 12, 5), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divByZeroThrows() {
        NumberUnits.div(10, 0, 2);
    }

    @Test
    public void divMineRoundsAnyRemainderUp() {
        assertEquals(2.5, NumberUnits.divMine(10, 4, 2), 0);
        // 10/3 is 3.333..., raised to 3.34, while an exact 3.34 stays unchanged.
        assertEquals(3.34, NumberUnits.divMine(10, 3, 2), 0);
        assertEquals(3.34, NumberUnits.divMine(3.34, 1, 2), 0);
    }

    @Test
    public void subMulAndRoundAreDecimalExact() {
        // Plain double arithmetic would give 0.19999999999999998 here and 3.3000000000000003 for
        // 1.1 times 3.
        assertEquals(0.2, NumberUnits.sub(0.3, 0.1), 0);
        assertEquals(-30.0, NumberUnits.sub(0.0, 30), 0);
        assertEquals(3.3, NumberUnits.mul(1.1, 3), 0);
        assertEquals(1020.0, NumberUnits.mul(25.5, 40), 0);
        assertEquals(1.5, NumberUnits.round(NumberUnits.sub(12.0f, 10.5f), 1), 0);
        assertEquals(1.1, NumberUnits.round(1.05, 1), 0);
    }

    @Test
    public void decimalFormatsKeepAtMostTheirDigitsWithoutTrailingZeros() {
        assertEquals("50", NumberUnits.toDecimalFormat2(50.0));
        assertEquals("105.46", NumberUnits.toDecimalFormat2(105.456));
        // 1.005 is expected to come out as 1.01, rounding up at the third decimal.
        assertEquals("1.01", NumberUnits.toDecimalFormat2(1.005));
        assertEquals("2.5", NumberUnits.toDecimalFormat3(2.5));
        assertEquals("0.333", NumberUnits.toDecimalFormat3(1.0 / 3));
        assertEquals("1020", NumberUnits.toDecimalFormat1(1020.0));
        assertEquals("12.4", NumberUnits.toDecimalFormat1(12.35));
    }

    @Test
    public void formatNumberAutoPadsWithLeadingZeros() {
        assertEquals("007", NumberUnits.formatNumberAuto(7, 3));
        assertEquals("120", NumberUnits.formatNumberAuto(120, 3));
        // A number with more digits than the width is returned whole.
        assertEquals("1234", NumberUnits.formatNumberAuto(1234, 3));
    }

    @Test
    public void ratiosAreShownAsPercentages() {
        assertEquals("12.5%", NumberUnits.formatRatio(0.125f));
        assertEquals("0%", NumberUnits.formatRatio(0f));
        // formatRatio drops trailing zeros, while formatFloat keeps two decimals, so 0.256 becomes
        // 25.60%.
        assertEquals("25.60%", NumberUnits.formatFloat(0.256f));
    }
}

/*
 * Checks the two in-place pen sorts of PensSortUntils on lists built from pen codes. The pens
 * helper wraps each code in a BindingRfidReq and keeps a null code as a null entry. The codes
 * helper reads the order back, so each test compares the sorted codes with an expected list.
 */
package com.brireno.smartpig.utils;

import static org.junit.Assert.assertEquals;

import com.brireno.smartpig.entity.BindingRfidReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PensSortUntilsTest {

    private static List<BindingRfidReq> pens(String... codes) {
        List<BindingRfidReq> list = new ArrayList<>();
        for (String code : codes) {
            if (code == null) {
                list.add(null);
            } else {
                BindingRfidReq req = new BindingRfidReq();
                req.setPigPenCode(code);
                list.add(req);
            }
        }
        return list;
    }

    private static List<String> codes(List<BindingRfidReq> list) {
        List<String> codes = new ArrayList<>();
        for (BindingRfidReq req : list) {
            codes.add(req == null ? null : req.getPigPenCode());
        }
        return codes;
    }

    @Test
    public void ascendingSortsByPrefixLengthThenLettersThenNumber() {
        List<BindingRfidReq> list = pens("A10", "b2", "AB1", "A2", null, "B3", "A01");
        PensSortUntils.sortPenNoUp(list);
        // Expected order: the one-letter prefixes A01, A2 and A10 go by number (1 < 2 < 10), not
        // by text. b2 and B3 fall by number, so case does not split them. Two-letter AB1 follows,
        // and null goes last.
        assertEquals(Arrays.asList("A01", "A2", "A10", "b2", "B3", "AB1", null), codes(list));
    }

    @Test
    public void descendingReversesLettersAndNumbersAndPutsNullsFirst() {
        List<BindingRfidReq> list = pens("A2", null, "A10", "B3", "b2");
        PensSortUntils.sortPenNoDown(list);
        // Descending mirrors that order: null comes first, then B3 before b2 (3 > 2), then A10
        // before A2.
        assertEquals(Arrays.asList(null, "B3", "b2", "A10", "A2"), codes(list));
    }

    @Test
    public void ascendingSortsEqualCodesThatEndInANonDigit() {
        // Duplicate codes whose last character is not a digit must still sort and keep both
        // entries.
        List<BindingRfidReq> list = pens("2栏", "1栏", "1栏");
        PensSortUntils.sortPenNoUp(list);
        assertEquals(Arrays.asList("1栏", "1栏", "2栏"), codes(list));
    }
}

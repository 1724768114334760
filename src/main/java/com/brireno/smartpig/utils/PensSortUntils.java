/*
 * Sorts lists of BindingRfidReq and PigDocPenBindingItem in place by pig pen code, with one
 * ascending and one descending comparator for each item type. Each comparison uses getHou to split
 * a code into a trailing run of ASCII digits and the prefix before it. It orders first by prefix
 * length, then by the prefix character by character, and breaks ties on the trailing number read
 * by endNum. validateNumber decides, one character at a time, whether a character counts as a
 * digit. All four comparators share the read-only alphabet table and keep no other state.
 */
package com.brireno.smartpig.utils;

import com.brireno.smartpig.entity.BindingRfidReq;
import com.brireno.smartpig.entity.PigDocPenBindingItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PensSortUntils {

    /**
     * Letter ranks for prefix characters: a letter's index here, matched ignoring case, is its
     * rank, so 'a' and 'A' both rank 0 and 'Z' ranks 25.
     */
    private static char[] alphatableb={'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};

    /**
     * Ascending order: a null element sorts after every non-null one. Example: "A3" and "A12"
     * split into prefix "A" with trailing "3" and "12"; the prefixes tie, so 3 - 12 is negative
     * and "A3" comes before "A12". A null pen code on a non-null element throws a
     * NullPointerException from getHou.
     */
    public static void sortPenNoUp(List<BindingRfidReq> data) {

        Collections.sort(data, new Comparator<BindingRfidReq>(){
            @Override
            public int compare(BindingRfidReq lhs, BindingRfidReq rhs){
                //自定义的排序规则方法
                Integer flag = 0;
                Integer sort = 0;
                if (lhs == null && rhs == null) {
                    return sort;
                }
                else if (lhs == null && rhs != null) {
                    return 1;
                }
                else if (lhs != null && rhs == null) {
                    return -1;
                }
                String lPenNo = lhs.getPigPenCode();
                String rPenNo = rhs.getPigPenCode();

                // The prefix is whatever precedes the trailing digits. For an all-digit code such
                // as "105" the prefix is empty, so that code is ordered only among other
                // prefixless codes, by its number.
                String lEndNo = getHou(lPenNo);
                String lStartNo = lPenNo.substring(0, lPenNo.length() - lEndNo.length());
                String rEndNo = getHou(rPenNo);
                String rStartNo = rPenNo.substring(0, rPenNo.length() - rEndNo.length());
                // Prefix length decides first: "B1" (prefix length 1) sorts before "AA1" (length
                // 2) without looking at the letters. The loop below runs only when the lengths
                // match, so charAt on the right prefix stays in range.
                flag = lStartNo.length() - rStartNo.length();
                if (flag == 0) {
                    for (int j = 0; j < lStartNo.length(); j++) {
                        // Once a character pair differs, flag is non-zero and the remaining
                        // positions are skipped; equal pairs leave it 0 and move on.
                        if (flag == 0) {
                            char lc = lStartNo.charAt(j);
                            char rc = rStartNo.charAt(j);
                            // Only one of the ASCII characters 0 to 9 counts as a digit; a lone
                            // sign or dot does not match validateNumber's pattern.
                            if (validateNumber(String.valueOf(lc))) {
                                if (validateNumber(String.valueOf(rc))) {
                                    // Integer.valueOf receives the char widened to its character
                                    // code. ASCII digit codes are consecutive, so the difference
                                    // equals the difference of the digit values, e.g. '7' against
                                    // '2' gives 5.
                                    flag = Integer.valueOf(lc) - Integer.valueOf(rc);
                                } else {
                                    // A digit sorts after a non-digit at the same position: "1A5"
                                    // and "AA5" have prefixes "1A" and "AA", and position 0 gives
                                    // 1, so "AA5" comes first.
                                    flag = 1;
                                }
                            } else if (!validateNumber(String.valueOf(rc))) {
                                // Both characters are non-digits, so their ranks are looked up in
                                // the alphabet table. The search stops once both are found. A
                                // character outside A to Z, such as '-' or a non-Latin letter,
                                // keeps a null rank.
                                Integer ln = null;
                                Integer rn = null;
                                for (int i = 0; i < 26; i++) {
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(lc))) {
                                        ln = i;
                                    }
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(rc))) {
                                        rn = i;
                                    }
                                    if (ln != null && rn != null) {
                                        break;
                                    }
                                }
                                // A letter sorts before a non-letter. Two non-letters count as
                                // equal, e.g. '-' and '_', and the comparison moves to the next
                                // position.
                                if (ln == null) {
                                    if (rn != null) {
                                        flag = 1;
                                    } else {
                                        flag = 0;
                                    }
                                } else if (rn != null) {
                                    flag = ln - rn;
                                } else {
                                    flag = -1;
                                }
                            } else {
                                // A non-digit on the left against a digit on the right: the left
                                // code sorts first, mirroring the case above.
                                flag = -1;
                            }
                        }
                    }
                }
                // Equal prefixes fall back to the trailing numbers. A code with no trailing digits
                // reads as -1 and so precedes any code with digits, e.g. "A" comes before "A0".
                if (flag == 0) {
                    return endNum(lEndNo) - endNum(rEndNo);
                } else {
                    return flag;
                }
            }
        });


    }

    /**
     * Descending counterpart of sortPenNoUp. Nulls sort first, and same-kind character comparisons
     * and the trailing number are reversed. The prefix-length rule and the digit-versus-non-digit
     * and letter-versus-non-letter rules keep the ascending direction. Example: "A12" now precedes
     * "A3", but "B1" still precedes "AA1".
     */
    public static void sortPenNoDown(List<BindingRfidReq> data) {
        Collections.sort(data, new Comparator<BindingRfidReq>() {
            @Override
            public int compare(BindingRfidReq lhs, BindingRfidReq rhs) {
                //自定义的排序规则方法
                Integer flag = 0;
                Integer sort = 0;
                if (lhs == null && rhs == null) {
                    return sort;
                } else if (lhs == null && rhs != null) {
                    return -1;
                } else if (lhs != null && rhs == null) {
                    return 1;
                }
                String lPenNo = lhs.getPigPenCode();
                String rPenNo = rhs.getPigPenCode();

                String lEndNo = getHou(lPenNo);
                String lStartNo = lPenNo.substring(0, lPenNo.length() - lEndNo.length());
                String rEndNo = getHou(rPenNo);
                String rStartNo = rPenNo.substring(0, rPenNo.length() - rEndNo.length());


                // Not reversed: a shorter prefix still sorts first in this order.
                flag = lStartNo.length() - rStartNo.length();
                if (flag == 0) {
                    for (int j = 0; j < lStartNo.length(); j++) {
                        if (flag == 0) {
                            char lc = lStartNo.charAt(j);
                            char rc = rStartNo.charAt(j);
                            if (validateNumber(String.valueOf(lc))) {
                                if (validateNumber(String.valueOf(rc))) {
                                    // Reversed operands: a larger digit sorts first, e.g. '7'
                                    // before '2'.
                                    flag = Integer.valueOf(rc) - Integer.valueOf(lc);
                                } else {
                                    // Same direction as ascending: a digit still sorts after a
                                    // non-digit.
                                    flag = 1;
                                }
                            } else if (!validateNumber(String.valueOf(rc))) {
                                Integer ln = null;
                                Integer rn = null;
                                for (int i = 0; i < 26; i++) {
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(lc))) {
                                        ln = i;
                                    }
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(rc))) {
                                        rn = i;
                                    }
                                    if (ln != null && rn != null) {
                                        break;
                                    }
                                }
                                if (ln == null) {
                                    if (rn != null) {
                                        flag = 1;
                                    } else {
                                        flag = 0;
                                    }
                                } else if (rn != null) {
                                    // Reversed: a later letter sorts first, so 'B' precedes 'A'.
                                    flag = rn - ln;
                                } else {
                                    flag = -1;
                                }
                            } else {
                                flag = -1;
                            }
                        }
                    }
                }
                if (flag == 0) {
                    // Reversed trailing numbers: 12 sorts before 3. A code without trailing digits
                    // (-1) comes last among equal prefixes.
                    return endNum(rEndNo) - endNum(lEndNo);
                } else {
                    return flag;
                }
            }
        });
    }


    /**
     * Same ascending rules as sortPenNoUp, applied to PigDocPenBindingItem through its own
     * getPigPenCode. The two copies are separate, so a rule changed in one does not affect the
     * other.
     */
    public static void sortPigDocPenNoUp(List<PigDocPenBindingItem> data) {

        Collections.sort(data, new Comparator<PigDocPenBindingItem>(){
            @Override
            public int compare(PigDocPenBindingItem lhs, PigDocPenBindingItem rhs){
                //自定义的排序规则方法
                Integer flag = 0;
                Integer sort = 0;
                if (lhs == null && rhs == null) {
                    return sort;
                }
                else if (lhs == null && rhs != null) {
                    return 1;
                }
                else if (lhs != null && rhs == null) {
                    return -1;
                }
                String lPenNo = lhs.getPigPenCode();
                String rPenNo = rhs.getPigPenCode();

                String lEndNo = getHou(lPenNo);
                String lStartNo = lPenNo.substring(0, lPenNo.length() - lEndNo.length());
                String rEndNo = getHou(rPenNo);
                String rStartNo = rPenNo.substring(0, rPenNo.length() - rEndNo.length());
                flag = lStartNo.length() - rStartNo.length();
                if (flag == 0) {
                    for (int j = 0; j < lStartNo.length(); j++) {
                        if (flag == 0) {
                            char lc = lStartNo.charAt(j);
                            char rc = rStartNo.charAt(j);
                            if (validateNumber(String.valueOf(lc))) {
                                if (validateNumber(String.valueOf(rc))) {
                                    flag = Integer.valueOf(lc) - Integer.valueOf(rc);
                                } else {
                                    flag = 1;
                                }
                            } else if (!validateNumber(String.valueOf(rc))) {
                                Integer ln = null;
                                Integer rn = null;
                                for (int i = 0; i < 26; i++) {
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(lc))) {
                                        ln = i;
                                    }
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(rc))) {
                                        rn = i;
                                    }
                                    if (ln != null && rn != null) {
                                        break;
                                    }
                                }
                                if (ln == null) {
                                    if (rn != null) {
                                        flag = 1;
                                    } else {
                                        flag = 0;
                                    }
                                } else if (rn != null) {
                                    flag = ln - rn;
                                } else {
                                    flag = -1;
                                }
                            } else {
                                flag = -1;
                            }
                        }
                    }
                }
                if (flag == 0) {
                    return endNum(lEndNo) - endNum(rEndNo);
                } else {
                    return flag;
                }
            }
        });


    }

    /**
     * Same descending rules as sortPenNoDown, applied to PigDocPenBindingItem; nulls sort first
     * here too.
     */
    public static void sortPigDocPenNoDown(List<PigDocPenBindingItem> data) {
        Collections.sort(data, new Comparator<PigDocPenBindingItem>() {
            @Override
            public int compare(PigDocPenBindingItem lhs, PigDocPenBindingItem rhs) {
                //自定义的排序规则方法
                Integer flag = 0;
                Integer sort = 0;
                if (lhs == null && rhs == null) {
                    return sort;
                } else if (lhs == null && rhs != null) {
                    return -1;
                } else if (lhs != null && rhs == null) {
                    return 1;
                }
                String lPenNo = lhs.getPigPenCode();
                String rPenNo = rhs.getPigPenCode();

                String lEndNo = getHou(lPenNo);
                String lStartNo = lPenNo.substring(0, lPenNo.length() - lEndNo.length());
                String rEndNo = getHou(rPenNo);
                String rStartNo = rPenNo.substring(0, rPenNo.length() - rEndNo.length());


                flag = lStartNo.length() - rStartNo.length();
                if (flag == 0) {
                    for (int j = 0; j < lStartNo.length(); j++) {
                        if (flag == 0) {
                            char lc = lStartNo.charAt(j);
                            char rc = rStartNo.charAt(j);
                            if (validateNumber(String.valueOf(lc))) {
                                if (validateNumber(String.valueOf(rc))) {
                                    flag = Integer.valueOf(rc) - Integer.valueOf(lc);
                                } else {
                                    flag = 1;
                                }
                            } else if (!validateNumber(String.valueOf(rc))) {
                                Integer ln = null;
                                Integer rn = null;
                                for (int i = 0; i < 26; i++) {
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(lc))) {
                                        ln = i;
                                    }
                                    if (String.valueOf(alphatableb[i]).equalsIgnoreCase(String.valueOf(rc))) {
                                        rn = i;
                                    }
                                    if (ln != null && rn != null) {
                                        break;
                                    }
                                }
                                if (ln == null) {
                                    if (rn != null) {
                                        flag = 1;
                                    } else {
                                        flag = 0;
                                    }
                                } else if (rn != null) {
                                    flag = rn - ln;
                                } else {
                                    flag = -1;
                                }
                            } else {
                                flag = -1;
                            }
                        }
                    }
                }
                if (flag == 0) {
                    return endNum(rEndNo) - endNum(lEndNo);
                } else {
                    return flag;
                }
            }
        });
    }


    /**
     * True when the whole string is an optionally signed decimal number such as "-3" or "2.5". The
     * callers here pass one character at a time, so only a single ASCII digit matches.
     */
    private static boolean validateNumber(String str) {
        String eL = "[+-]?[0-9]+(\\.[0-9]+)?";
        Pattern p = Pattern.compile(eL);
        Matcher m = p.matcher(str);
        boolean b = m.matches();
        if (!b) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The end number as an int. An empty end number counts as -1, so it ranks below any digits.
     */
    private static int endNum(String endNo) {
        // Trailing digits beyond the int range, e.g. eleven digits, make parseInt throw
        // NumberFormatException, which escapes the sort.
        return endNo.isEmpty() ? -1 : Integer.parseInt(endNo);
    }

    /**
     * Returns the longest run of ASCII digits at the end of the code. It returns an empty string
     * when the code ends in a non-digit or is empty: "AB12" gives "12", "A1B" gives "", and "123"
     * gives "123".
     */
    private static String getHou(String lPenNo) {
        StringBuffer sb = new StringBuffer();
        for (int i = lPenNo.length()-1; i >= 0; i--) {
            char c = lPenNo.charAt(i);
            if (validateNumber(String.valueOf(c))) {
                // The scan runs from the end, so each digit is prepended to keep the run in its
                // original order.
                StringBuffer sb1 = new StringBuffer(String.valueOf(c));
                sb1.append(sb);
                sb = sb1;
            } else
                break;
        }
        return sb.toString();
    }
}

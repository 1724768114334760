/*
 * Removes every whitespace character from the inserted range and keeps the other characters in
 * order.
 */
package com.brireno.smartpig.utils.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops whitespace from typed or pasted text.
 */
public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The builder is made only at the first whitespace, seeded with the characters before it.
        // "a b" seeds "a", then "b" is appended, giving "ab". Text of only spaces gives "", which
        // inserts nothing.
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null keeps the input as typed
        return sb == null ? null : sb.toString();
    }
}

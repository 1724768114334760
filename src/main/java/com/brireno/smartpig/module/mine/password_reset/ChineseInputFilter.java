/*
 * Input filter that blocks inserted text which RegexUtils.isZh reports as Chinese and lets all
 * other input through unchanged.
 */
package com.brireno.smartpig.module.mine.password_reset;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.RegexUtils;

public  class ChineseInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = dest.toString();

        // Returning "" drops the insertion; null keeps source as typed.
        if (RegexUtils.isZh(source)) {
            return "";
        }
        return null;
    }
}

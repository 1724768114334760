package com.brireno.smartpig.utils.pinyin;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Hanyu pinyin of Chinese text, used to sort names alphabetically.
 */
public class PinYin {

    private static Transliterator transliterator;

    /** The pinyin of the text in lower case without tone marks, e.g. "张三" -> "zhang san"; other characters pass through. */
    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).toLowerCase(Locale.ROOT);
    }
}

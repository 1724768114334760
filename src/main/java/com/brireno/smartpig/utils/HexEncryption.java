package com.brireno.smartpig.utils;

/**
 * Encrypted ear-tag EPCs (the "0B…" form, and "0A…" tags whose plain decoding is unreadable).
 * The tag vendor's cipher is not available here: decrypt_epc cannot decode such a tag and returns
 * the EPC as read (hex), so it reaches the screen undecoded rather than as a made-up number.
 */
public class HexEncryption {

    /** True when the text holds a character that does not print (control characters, DEL). */
    public static boolean containsInvisibleChar(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) || Character.getType(c) == Character.UNASSIGNED) {
                return true;
            }
        }
        return false;
    }

    /** The EPC unchanged: the cipher of encrypted tags is unknown here (see above). */
    public static String decrypt_epc(String epc) {
        return epc;
    }
}

// Stand-in for AndroidUtilCode (blankj) ClipboardUtils: puts plain text on the clipboard.
package com.blankj.utilcode.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * A null label becomes the app's package name.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(CharSequence label, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (label == null) label = Utils.getApp().getPackageName();
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}

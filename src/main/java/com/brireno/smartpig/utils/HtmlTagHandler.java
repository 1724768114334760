package com.brireno.smartpig.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the &lt;bluefont&gt; tag the alert dialogs put in place of &lt;font&gt;: the enclosed
 * text is shown in blue.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String TAG_BLUE_FONT = "bluefont";
    private int start = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG_BLUE_FONT.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0) {
            if (output.length() > start) {
                output.setSpan(new ForegroundColorSpan(Color.BLUE), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = -1;
        }
    }
}

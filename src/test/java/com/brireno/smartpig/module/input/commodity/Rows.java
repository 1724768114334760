package com.brireno.smartpig.module.input.commodity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertFalse;

/** What a list row of a record or history screen shows. */
public final class Rows {
    private Rows() {
    }

    /** The texts of the row's shown TextViews, joined with "|"; fails if one of them shows "null" (a value the answer lacked). */
    public static String shown(View row) {
        StringBuilder all = new StringBuilder();
        collect(row, all);
        assertFalse(all.toString(), all.toString().contains("null"));
        return all.toString();
    }

    private static void collect(View v, StringBuilder all) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            all.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), all);
        }
    }
}

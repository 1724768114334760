/*
 * Dismisses its dialog on click; like CancelClickListener, it ignores the fragment passed to the
 * constructor.
 */
package com.mimero.ui;

import android.app.AlertDialog;
import android.view.View;

import com.mimero.smartkit.view.SmartFragment;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(SmartFragment fragment, AlertDialog dialogs) {
        this.dialog = dialogs;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

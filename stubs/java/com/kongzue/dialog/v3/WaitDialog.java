// Stand-in for Kongzue DialogV3 WaitDialog: one modal progress dialog with a message.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WaitDialog {
    private static WaitDialog sWaitDialog;

    private final Dialog dialog;
    private final TextView message;

    private WaitDialog(AppCompatActivity context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        dialog.setContentView(box);
        dialog.setCancelable(false);
    }

    /** Shows the wait dialog with the message, replacing the one already open. */
    public static WaitDialog show(AppCompatActivity context, String msg) {
        dismiss();
        WaitDialog waitDialog = new WaitDialog(context);
        waitDialog.message.setText(msg);
        sWaitDialog = waitDialog;
        if (!context.isFinishing()) waitDialog.dialog.show();
        return waitDialog;
    }

    public static void dismiss() {
        if (sWaitDialog != null) {
            if (sWaitDialog.dialog.isShowing()) sWaitDialog.dialog.dismiss();
            sWaitDialog = null;
        }
    }
}

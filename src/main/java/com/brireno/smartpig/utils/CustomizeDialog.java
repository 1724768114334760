/*
 * Builds the whole dialog in code inside the constructor: a centred message view above a row
 * holding two equal-width buttons, cancel on the left and confirm on the right. Callers put the
 * message in with setTitle, and they attach labels and handlers through the two setter methods.
 * These setters only change view text, visibility and the stored listener fields. dp sizes are
 * turned into pixels by the private dp helper.
 */
package com.brireno.smartpig.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog: a message (set with setTitle) over a cancel and a confirm button. A button
 * closes the dialog and then calls its listener; a button given an empty label is hidden.
 */
public class CustomizeDialog extends Dialog {

    private final TextView tvMessage;
    private final TextView btnNo;
    private final TextView btnYes;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CustomizeDialog(Context context) {
        super(context);
        // The padding is 16dp at the sides; the message gets twice that above and below.
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Keeps the dialog at least 280dp wide even when the message is short.
        root.setMinimumWidth(dp(context, 280));

        tvMessage = new TextView(context);
        tvMessage.setPadding(pad, pad * 2, pad, pad * 2);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvMessage.setTextColor(Color.BLACK);
        root.addView(tvMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNo = button(context, "取消", Color.DKGRAY);
        btnYes = button(context, "确定", Color.parseColor("#3B7CFF"));
        // A width of 0 with weight 1 splits the row evenly between the two buttons, each 48dp
        // tall.
        buttons.addView(btnNo, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(btnYes, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the dialog is already
                // closing when a listener acts; with a null listener the click only closes the
                // dialog.
                dismiss();
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        setContentView(root);
        // getWindow may return null, so the transparent background is only set when a window
        // exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the message view instead of a title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvMessage.setText(title);
    }

    /**
     * A null label keeps the current text and visibility, and an empty label hides the button. The
     * listener is replaced even when it is null, which leaves a click that only dismisses.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        setLabel(btnYes, str);
        this.yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        setLabel(btnNo, str);
        this.noOnclickListener = listener;
    }

    /** Leaves the confirm button alone. */
    public void hideCancel() {
        // A later setNoOnclickListener with a non-empty label makes the button visible again.
        btnNo.setVisibility(View.GONE);
    }

    private static void setLabel(TextView button, String str) {
        if (str == null) {
            return;
        }
        button.setText(str);
        button.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 48dp at density
        // 1.33 is 63.84, which gives 64.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * These lower-case interface types appear in CustomizeDialogData's signatures, so renaming
     * them changes that class too.
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}

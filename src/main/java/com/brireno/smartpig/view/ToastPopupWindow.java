/*
 * Builds the message view in code (white text in a translucent dark rounded box, at most four
 * fifths of the screen wide) and hands it to PopupWindow. The automatic close is scheduled only in
 * showAtLocation, so other show methods leave the popup open until it is touched.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A toast-like message in a popup: shown where the caller places it, it closes itself after
 * {@value #SHOW_MS} ms or on a touch.
 */
public class ToastPopupWindow extends PopupWindow {

    private static final long SHOW_MS = 3000;

    public ToastPopupWindow(Context context, String message) {
        super(context);
        TextView tv = new TextView(context);
        tv.setText(message);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        // 16dp in pixels, used for every side of the padding and halved for the corner radius.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        GradientDrawable bg = new GradientDrawable();
        // Black with alpha 0xCC, about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        tv.setBackground(bg);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the message closes it at once.
                dismiss();
            }
        });
        setContentView(tv);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is needed for outside touches to close the popup; being
        // transparent, it leaves the rounded box as the only visible shape.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Posted on the content view when the popup is shown; the isShowing check skips the
        // dismiss when a tap has already closed it.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, SHOW_MS);
    }
}

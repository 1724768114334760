/*
 * Builds a notice popup entirely in code, with no layout file. A translucent black root fills the
 * window, and a white card is centred in it at four fifths of the screen width. The card holds the
 * message above a tappable text that dismisses the popup. The constructor only builds and
 * configures the window; nothing here shows it.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Full-screen notice over a dimmed background: the server's tip text and a "知道了" button that
 * closes it.
 */
public class AppTipsPopupWindow extends PopupWindow {

    public AppTipsPopupWindow(Context context, String msg) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels. For example, density 3 gives 60 px on three sides of the card, and 30
        // px both at the card's bottom and above the button.
        int pad = (int) (20 * density);

        FrameLayout root = new FrameLayout(context);
        // ARGB colour: black with alpha 0x99, so the screen behind shows through dimmed.
        root.setBackgroundColor(0x99000000);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad / 2);

        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        tvMsg.setTextColor(Color.BLACK);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        card.addView(tvMsg);

        TextView btnOk = new TextView(context);
        btnOk.setText("知道了");
        btnOk.setTextColor(Color.parseColor("#3B7CFF"));
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btnOk.setGravity(Gravity.CENTER);
        btnOk.setPadding(0, pad / 2, 0, 0);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card.addView(btnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The card width is computed in pixels, multiplying before the integer division. For
        // example, a 1080 px wide screen gives 1080 * 4 / 5 = 864.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, lp);

        setContentView(root);
        // The popup matches its parent in both directions, so the dim root covers the whole
        // screen, not just the card.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, so the popup takes key input such as the back key instead of the window
        // beneath it.
        setFocusable(true);
    }
}

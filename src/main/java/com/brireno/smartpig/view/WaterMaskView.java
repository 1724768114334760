package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The watermark stamped on photos: two lines of white text with a shadow (e.g. place and time).
 */
public class WaterMaskView extends RelativeLayout {

    private final TextView tvInfo;
    private final TextView tvInfo2;

    public WaterMaskView(Context context) {
        this(context, null);
    }

    public WaterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        tvInfo = line(context);
        tvInfo2 = line(context);
        column.addView(tvInfo);
        column.addView(tvInfo2);
        addView(column);
    }

    public void setInfoText(String text) {
        tvInfo.setText(text);
    }

    public void setInfoText2(String text) {
        tvInfo2.setText(text);
    }

    private static TextView line(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        return tv;
    }
}

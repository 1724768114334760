// Stand-in for AndroidUtilCode (blankj) ToastUtils: shows android Toasts.
package com.blankj.utilcode.util;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Each show builds a new Toast on the UI thread; null text shows as "null". Gravity applies only
 * once set, and colours only when changed from the default and the toast has a view. showShort
 * formats only when arguments are given.
 */
public final class ToastUtils {
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private int mGravity = -1;
    private int mXOffset;
    private int mYOffset;
    private int mBgColor = COLOR_DEFAULT;
    private int mTextColor = COLOR_DEFAULT;
    private boolean isLong;

    public ToastUtils() {
    }

    public static ToastUtils make() {
        return new ToastUtils();
    }

    public final ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    public final ToastUtils setBgColor(int backgroundColor) {
        mBgColor = backgroundColor;
        return this;
    }

    public final ToastUtils setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public final ToastUtils setDurationIsLong(boolean isLong) {
        this.isLong = isLong;
        return this;
    }

    public final void show(final CharSequence text) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(Utils.getApp(), text == null ? "null" : text,
                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (mGravity != -1) toast.setGravity(mGravity, mXOffset, mYOffset);
                View view = toast.getView();
                if (view != null) {
                    if (mBgColor != COLOR_DEFAULT && view.getBackground() != null) {
                        view.getBackground().mutate().setColorFilter(mBgColor, PorterDuff.Mode.SRC_IN);
                    }
                    TextView tv = view.findViewById(android.R.id.message);
                    if (tv != null && mTextColor != COLOR_DEFAULT) tv.setTextColor(mTextColor);
                }
                toast.show();
            }
        });
    }

    public static void showShort(CharSequence text) {
        new ToastUtils().show(text);
    }

    public static void showShort(String format, Object... args) {
        new ToastUtils().show(args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void showLong(CharSequence text) {
        new ToastUtils().setDurationIsLong(true).show(text);
    }
}

/*
 * Wraps a PopupWindow that can dim its activity while shown. The builder writes straight into a
 * private instance's fields, and create() builds the PopupWindow from them. Builder calls made
 * after create() therefore have no effect on it. showAsDropDown lowers the activity window's alpha
 * before showing. The dismiss listener sets it back to 1. The dimmed flag pairs each dim with
 * exactly one restore.
 */
package com.brireno.smartpig.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with PopupWindowBuilder: content view, size, whether touches outside close
 * it, and how much the activity behind is dimmed while it shows (bgDarkAlpha 1 = not dimmed,
 * 0 = black).
 */
public class CustomPopWindow {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean outsideTouchable = true;
    private float bgDarkAlpha = 1f;
    /**
     * True only between a dim and its restore. A dismiss that followed no dim leaves the window
     * alpha alone.
     */
    private boolean dimmed;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Requires create() to have run, because popupWindow is only assigned in build.
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        dimBackground();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    /**
     * Dismissing triggers the OnDismissListener, which restores the activity's alpha.
     */
    public void dissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow build() {
        // The constructor's true makes the popup focusable, but setFocusable below overwrites it
        // with outsideTouchable. Focus therefore follows that flag.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(outsideTouchable);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreBackground();
            }
        });
        return popupWindow;
    }

    private void dimBackground() {
        // Dims only for an alpha below 1 and only when the context is an Activity, because
        // setWindowAlpha casts it to Activity. For example, 0.5 draws the activity at half
        // opacity, while 1 or more leaves it unchanged.
        if (bgDarkAlpha < 1f && context instanceof Activity) {
            setWindowAlpha(bgDarkAlpha);
            dimmed = true;
        }
    }

    private void restoreBackground() {
        if (dimmed) {
            setWindowAlpha(1f);
            dimmed = false;
        }
    }

    private void setWindowAlpha(float alpha) {
        // The window's attribute object is changed and then passed back through setAttributes so
        // the new alpha takes effect.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            window.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        /**
         * Each call builds a fresh PopupWindow and replaces the one held before.
         */
        public CustomPopWindow create() {
            window.build();
            return window;
        }
    }
}

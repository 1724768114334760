// Stand-in for Kongzue DialogV3 CustomDialog: an android Dialog holding the app's layout, bound through OnBindView.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kongzue.dialog.interfaces.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog {
    private static final List<CustomDialog> DIALOGS = new ArrayList<>();

    private final AppCompatActivity activity;
    private View customView;
    private final int layoutResId;
    private final OnBindView onBindView;
    private boolean cancelable = true;
    private boolean fullScreen;
    private OnDismissListener onDismissListener;
    private Dialog dialog;

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private CustomDialog(AppCompatActivity activity, int layoutResId, View customView, OnBindView onBindView) {
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, null, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, View customView, OnBindView onBindView) {
        return new CustomDialog(context, 0, customView, onBindView);
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = build(context, layoutResId, onBindView);
        customDialog.show();
        return customDialog;
    }

    /** Closes every dialog still open and forgets them. */
    public static void reset() {
        for (CustomDialog d : new ArrayList<>(DIALOGS)) d.doDismiss();
        DIALOGS.clear();
    }

    /** Forgets the dialogs known so far (those of an earlier screen) without touching them. */
    public static void unload() {
        DIALOGS.clear();
    }

    public CustomDialog setCancelable(boolean enable) {
        cancelable = enable;
        if (dialog != null) {
            dialog.setCancelable(enable);
            dialog.setCanceledOnTouchOutside(enable);
        }
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (dialog != null) applyWindow();
        return this;
    }

    public CustomDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public CustomDialog show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (customView == null) {
            customView = LayoutInflater.from(activity).inflate(layoutResId, null, false);
        } else if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(customView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                DIALOGS.remove(CustomDialog.this);
                if (onDismissListener != null) onDismissListener.onDismiss();
            }
        });
        applyWindow();
        if (onBindView != null) onBindView.onBind(this, customView);
        DIALOGS.add(this);
        if (!activity.isFinishing()) dialog.show();
        return this;
    }

    private void applyWindow() {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (fullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // A centred dialog 0.9 of the screen wide, as the app's own centred dialogs: the layouts' match_parent roots
            // fill it; left wrap_content the window took the width of their one fixed-width view (24dp).
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

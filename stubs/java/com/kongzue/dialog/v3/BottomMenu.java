// Stand-in for Kongzue DialogV3 BottomMenu: a dialog at the bottom of the screen holding the app's layout.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.DialogSettings;

public class BottomMenu {
    private final AppCompatActivity activity;
    private int customLayoutId;
    private OnBindView onBindView;
    private boolean cancelable = true;
    private boolean showCancelButton = true;
    private Dialog dialog;

    public interface OnBindView {
        void onBind(BottomMenu dialog, View v);
    }

    private BottomMenu(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu(context);
    }

    public BottomMenu setCustomView(int layoutResId, OnBindView onBindView) {
        customLayoutId = layoutResId;
        this.onBindView = onBindView;
        return this;
    }

    public BottomMenu setCancelable(boolean enable) {
        cancelable = enable;
        return this;
    }

    public BottomMenu setShowCancelButton(boolean show) {
        showCancelButton = show;
        return this;
    }

    /** The stand-in draws one plain look for every style. */
    public BottomMenu setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public BottomMenu show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (customLayoutId != 0) {
            View custom = LayoutInflater.from(activity).inflate(customLayoutId, box, false);
            box.addView(custom);
            if (onBindView != null) onBindView.onBind(this, custom);
        }
        if (showCancelButton) {
            TextView cancel = new TextView(activity);
            cancel.setText(android.R.string.cancel);
            cancel.setGravity(Gravity.CENTER);
            int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
            cancel.setPadding(pad, pad, pad, pad);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doDismiss();
                }
            });
            box.addView(cancel);
        }
        dialog.setContentView(box);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!activity.isFinishing()) dialog.show();
        return this;
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

/*
 * Holds a prompt dialog's title, content, button texts and button listeners for whatever code
 * builds the dialog. The setters and getters store and return values unchanged and check nothing,
 * so each field stays null until it is set.
 */
package com.torradex.app.basic.androidboot.utils;

import android.content.DialogInterface;

/**
 * <pre>
 *     desc   : 提示框内容. An empty ok or cancel text hides that button; null keeps the
 *              default text.
 * </pre>
 */
public class AlertMsg {
    private String title;
    private String content;
    private String ok;
    private String cancel;
    /**
     * The listeners are kept apart from the button texts, and nothing here ties a listener to
     * whether its ok or cancel text is set.
     */
    private DialogInterface.OnClickListener onPositiveClick;
    private DialogInterface.OnClickListener onNegativeClick;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOk() {
        return ok;
    }

    /**
     * Stores null and empty alike, so the class comment's rule on empty and null text is left to
     * the code that builds the dialog.
     */
    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public DialogInterface.OnClickListener getOnPositiveClick() {
        return onPositiveClick;
    }

    public void setOnPositiveClick(DialogInterface.OnClickListener onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    public DialogInterface.OnClickListener getOnNegativeClick() {
        return onNegativeClick;
    }

    public void setOnNegativeClick(DialogInterface.OnClickListener onNegativeClick) {
        this.onNegativeClick = onNegativeClick;
    }
}

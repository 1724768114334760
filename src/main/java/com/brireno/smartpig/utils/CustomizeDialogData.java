/*
 * A bean with no logic: every field starts as null or false, and each getter returns what its
 * setter stored. The fields line up with CustomizeDialog's inputs: title goes with setTitle, ok
 * and the yes listener go with setYesOnclickListener, cancel and the no listener go with
 * setNoOnclickListener, and hideCancelType goes with hideCancel.
 */
package com.brireno.smartpig.utils;

/**
 * What a CustomizeDialog shows: message, button labels, listeners, and whether the cancel button
 * is hidden. content is extra detail text kept with the message.
 */
public class CustomizeDialogData {

    private String title;
    private String content;
    /**
     * Passed to CustomizeDialog, a null label leaves that button's default text, and an empty
     * label hides the button.
     */
    private String ok;
    private String cancel;
    /**
     * False by default, so the cancel button stays visible unless this is set.
     */
    private boolean hideCancelType;
    private CustomizeDialog.onYesOnclickListener onYesOnclickListener;
    private CustomizeDialog.onNoOnclickListener onNoOnclickListener;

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

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public boolean isHideCancelType() {
        return hideCancelType;
    }

    public void setHideCancelType(boolean hideCancelType) {
        this.hideCancelType = hideCancelType;
    }

    public CustomizeDialog.onYesOnclickListener getOnYesOnclickListener() {
        return onYesOnclickListener;
    }

    public void setOnYesOnclickListener(CustomizeDialog.onYesOnclickListener onYesOnclickListener) {
        this.onYesOnclickListener = onYesOnclickListener;
    }

    public CustomizeDialog.onNoOnclickListener getOnNoOnclickListener() {
        return onNoOnclickListener;
    }

    public void setOnNoOnclickListener(CustomizeDialog.onNoOnclickListener onNoOnclickListener) {
        this.onNoOnclickListener = onNoOnclickListener;
    }
}

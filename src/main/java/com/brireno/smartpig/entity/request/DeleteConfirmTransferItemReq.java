/*
 * Names one item to delete by two strings, confirmMainId and confirmId. Both are stored and
 * returned unchanged, and nothing checks that either one is set.
 */
package com.brireno.smartpig.entity.request;

public class DeleteConfirmTransferItemReq {
    private String confirmMainId;
    private String confirmId;

    public String getConfirmMainId() {
        return confirmMainId;
    }

    public void setConfirmMainId(String confirmMainId) {
        this.confirmMainId = confirmMainId;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }
}

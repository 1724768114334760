/*
 * Read-only record with a confirm status code and name, a delete flag, a creator, the people
 * involved, dates held as Strings, a quantity and three lists of attachment strings; only getters
 * exist.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GesationInfo {
    private String confirmStatus;
    private boolean deleteFlag;
    private String createMan;
    private String uid;
    /**
     * Dates here are plain Strings, so no parsing happens in this class, and any format handling
     * falls to callers.
     */
    private String createTime;
    private String createManName;
    private String gestationUserName;
    private String receiveUserName;
    private String gestationDate;
    private String confirmStatusName;
    private int qty;
    /**
     * The three attachment lists stay null rather than empty when absent, so iterate them only
     * after a null check.
     */
    private List<String> launchAttachmentList;
    private List<String> receiveAttachmentList;
    private List<String> otherAttachmentList;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public String getCreateMan() {
        return createMan;
    }

    public String getUid() {
        return uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getGestationUserName() {
        return gestationUserName;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getGestationDate() {
        return gestationDate;
    }

    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    public int getQty() {
        return qty;
    }

    public List<String> getLaunchAttachmentList() {
        return launchAttachmentList;
    }

    public List<String> getReceiveAttachmentList() {
        return receiveAttachmentList;
    }

    public List<String> getOtherAttachmentList() {
        return otherAttachmentList;
    }
}

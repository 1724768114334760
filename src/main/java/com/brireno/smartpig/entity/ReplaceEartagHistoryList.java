/*
 * Read-only history row whose eight fields are all strings, including canEdit, isMakeUp and the
 * dates, so this class does no parsing.
 */
package com.brireno.smartpig.entity;

public class ReplaceEartagHistoryList {
    private String canEdit;
    private String createTime;
    /**
     * oldEarnock and newEarnock are separate fields, and nothing here checks that they differ.
     */
    private String oldEarnock;
    private String uid;
    private String isMakeUp;
    private String createManName;
    private String newEarnock;
    private String eventDate;

    public String getCanEdit() {
        return canEdit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOldEarnock() {
        return oldEarnock;
    }

    public String getUid() {
        return uid;
    }

    public String getIsMakeUp() {
        return isMakeUp;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getNewEarnock() {
        return newEarnock;
    }

    public String getEventDate() {
        return eventDate;
    }
}

/*
 * Read-only row holding an edit flag, uid, creation time, earnock, event date, ageDay, imfContent
 * and creator name; the dates are kept as plain strings.
 */
package com.brireno.smartpig.entity;

public class HugeIMFContentTestPageItem {
    private String canEdit;
    private String uid;
    private String createTime;
    private String earnock;
    private String eventDate;
    /**
     * Boxed Integer, so a missing ageDay or imfContent stays null instead of 0, and unboxing such
     * a null throws NullPointerException.
     */
    private Integer ageDay;
    private Integer imfContent;
    private String createManName;

    public String getCanEdit() {
        return canEdit;
    }

    public String getUid() {
        return uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEarnock() {
        return earnock;
    }

    public String getEventDate() {
        return eventDate;
    }

    public Integer getAgeDay() {
        return ageDay;
    }

    public Integer getImfContent() {
        return imfContent;
    }

    public String getCreateManName() {
        return createManName;
    }
}

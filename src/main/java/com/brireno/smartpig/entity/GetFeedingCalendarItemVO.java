/*
 * Holds one calendar day for feeding: a date string and a status, both readable and writable, plus
 * three values that can only be set here: localData, needFeedinig and a close date.
 */
package com.brireno.smartpig.entity;

public class GetFeedingCalendarItemVO {
    private String dateStr;
    private String status;
    private boolean localData;
    private boolean needFeedinig;
    private String closeDate;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public void setNeedFeedinig(boolean needFeedinig) {
        this.needFeedinig = needFeedinig;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }
}

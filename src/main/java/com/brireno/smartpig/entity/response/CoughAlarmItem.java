/*
 * One cough alarm in a list: uid, alarm reason, date, house and unit names, and a feedback status
 * held both as a code and as a display name.
 */
package com.brireno.smartpig.entity.response;

public class CoughAlarmItem {
    private String uid;
    private String feedbackStatus;
    private String feedbackStatusName;
    private String alarmReasonName;
    private String alarmDate;
    private String houseName;
    private String unitName;

    public String getUid() {
        return uid;
    }

    /**
     * Setting feedbackStatus does not change feedbackStatusName; the two are independent fields,
     * and only the name can be read back.
     */
    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFeedbackStatusName() {
        return feedbackStatusName;
    }

    public void setFeedbackStatusName(String feedbackStatusName) {
        this.feedbackStatusName = feedbackStatusName;
    }

    public String getAlarmReasonName() {
        return alarmReasonName;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }
}

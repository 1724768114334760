/*
 * One alarm record holding uid and sn strings, an alarm date and creation time, a reason, a type
 * and its name, a solution text and two solution remarks, all kept as strings. Each field is
 * independent and null until set; no getter derives a value from another field.
 */
package com.brireno.smartpig.entity.response;

public class CoughDeviceAlarmItem {
    private String uid;
    private String sn;
    /**
     * alarmDate and createTime are separate strings with no parsing, so their formats are whatever
     * the sender used, and no order between them is enforced.
     */
    private String alarmDate;
    private String createTime;
    private String alarmReason;
    /**
     * alarmType and alarmTypeName are filled by separate setters, so this class does not keep a
     * type and its name consistent.
     */
    private String alarmType;
    private String alarmTypeName;
    private String solution;
    /**
     * The two remark fields sit beside solution as free text; none of the three is required, and
     * none is checked for length or content.
     */
    private String deviceAlarmSolutionRemark1;
    private String deviceAlarmSolutionRemark2;

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(String alarmReason) {
        this.alarmReason = alarmReason;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public String getDeviceAlarmSolutionRemark1() {
        return deviceAlarmSolutionRemark1;
    }

    public void setDeviceAlarmSolutionRemark1(String deviceAlarmSolutionRemark1) {
        this.deviceAlarmSolutionRemark1 = deviceAlarmSolutionRemark1;
    }

    public String getDeviceAlarmSolutionRemark2() {
        return deviceAlarmSolutionRemark2;
    }

    public void setDeviceAlarmSolutionRemark2(String deviceAlarmSolutionRemark2) {
        this.deviceAlarmSolutionRemark2 = deviceAlarmSolutionRemark2;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Extends PageRequest with a date range, an alarm type and a farm id for a paged device alarm
 * query. The added fields are plain strings with no range or format check, and the start and end
 * dates are independent fields that are not compared with each other.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class CoughDeviceAlarmPageReq extends PageRequest {

    private String alarmDateEnd;
    private String alarmDateStart;
    private String alarmType;
    private String farmId;


    public String getAlarmDateEnd() {
        return alarmDateEnd;
    }

    public void setAlarmDateEnd(String alarmDateEnd) {
        this.alarmDateEnd = alarmDateEnd;
    }

    public String getAlarmDateStart() {
        return alarmDateStart;
    }

    public void setAlarmDateStart(String alarmDateStart) {
        this.alarmDateStart = alarmDateStart;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Wraps one list of SensorAlarmResult entries, which stays null until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorAlarmListResult {
    private List<SensorAlarmResult> list;

    public List<SensorAlarmResult> getList() {
        return list;
    }

    public void setList(List<SensorAlarmResult> list) {
        this.list = list;
    }
}

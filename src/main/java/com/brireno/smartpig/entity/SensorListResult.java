/*
 * Wraps one list of SensorResult entries, which stays null until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorListResult {
    private List<SensorResult> list;

    public List<SensorResult> getList() {
        return list;
    }

    public void setList(List<SensorResult> list) {
        this.list = list;
    }
}

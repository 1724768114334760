/*
 * Wraps one list of SensorHistoryResult entries, which stays null until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorHistoryListResult {
    private List<SensorHistoryResult> list;

    public List<SensorHistoryResult> getList() {
        return list;
    }

    public void setList(List<SensorHistoryResult> list) {
        this.list = list;
    }
}

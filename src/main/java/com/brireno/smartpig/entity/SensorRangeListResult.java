/*
 * Wraps a list of SensorRangeResult entries. The list is held by reference and stays null until
 * setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorRangeListResult {

    private List<SensorRangeResult> list;

    public List<SensorRangeResult> getList() {
        return list;
    }

    public void setList(List<SensorRangeResult> list) {
        this.list = list;
    }
}

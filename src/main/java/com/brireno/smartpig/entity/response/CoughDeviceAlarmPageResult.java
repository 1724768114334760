/*
 * Page response that adds a typed list of CoughDeviceAlarmItem entries to the fields inherited
 * from PageResult; the list is null until set.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CoughDeviceAlarmPageResult extends PageResult {
    private ArrayList<CoughDeviceAlarmItem> list;

    public ArrayList<CoughDeviceAlarmItem> getList() {
        return list;
    }

    public void setList(ArrayList<CoughDeviceAlarmItem> list) {
        this.list = list;
    }
}

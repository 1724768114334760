/*
 * Page response that adds a typed list of CoughAlarmItem entries to the fields inherited from
 * PageResult; the list is null until set.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CoughAlarmPageResult extends PageResult {

    private ArrayList<CoughAlarmItem> list;

    public ArrayList<CoughAlarmItem> getList() {
        return list;
    }

    public void setList(ArrayList<CoughAlarmItem> list) {
        this.list = list;
    }
}

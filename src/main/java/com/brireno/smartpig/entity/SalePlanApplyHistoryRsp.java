package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * Paging fields come from PageResult. list is null until set, so check it before use.
 */
public class SalePlanApplyHistoryRsp extends PageResult {
    private ArrayList<SalePlanApplyHistoryItem> list;

    public ArrayList<SalePlanApplyHistoryItem> getList() {
        return list;
    }

    public void setList(ArrayList<SalePlanApplyHistoryItem> list) {
        this.list = list;
    }

}

/*
 * Adds a list of ReceiveApplyPlanItem rows to the paging fields inherited from PageResult; the
 * list is null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class ReceiveApplyPlanPageResult extends PageResult {
    private ArrayList<ReceiveApplyPlanItem> list;

    public ArrayList<ReceiveApplyPlanItem> getList() {
        return list;
    }

    public void setList(ArrayList<ReceiveApplyPlanItem> list) {
        this.list = list;
    }
}

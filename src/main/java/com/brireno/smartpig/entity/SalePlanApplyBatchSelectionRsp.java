/*
 * Adds a list of SalePlanApplyBatchSelectionItem rows to the fields inherited from PageResult; the
 * list stays null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class SalePlanApplyBatchSelectionRsp extends PageResult {
    private ArrayList<SalePlanApplyBatchSelectionItem> list;

    public ArrayList<SalePlanApplyBatchSelectionItem> getList() {
        return list;
    }

    public void setList(ArrayList<SalePlanApplyBatchSelectionItem> list) {
        this.list = list;
    }
}

/*
 * Page result that adds a single ArrayList of PigEventWeighGetBatchBindWeightHistoryItemRsp
 * entries to what PageResult carries; the list is null until set and is returned by reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigEventWeighGetBatchBindWeightHistoryRsp extends PageResult {

    private ArrayList<PigEventWeighGetBatchBindWeightHistoryItemRsp> list;

    public ArrayList<PigEventWeighGetBatchBindWeightHistoryItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<PigEventWeighGetBatchBindWeightHistoryItemRsp> list) {
        this.list = list;
    }
}

/*
 * Wraps one page of weighing batch rows; the paging data comes from PageResult, and the rows sit
 * in list.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * @class describe 获取体重的批次列表
 */
public class PigEventWeighGetBatchListRsp extends PageResult{

    private ArrayList<PigEventWeighGetBatchListItemRsp> list;

    public ArrayList<PigEventWeighGetBatchListItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<PigEventWeighGetBatchListItemRsp> list) {
        this.list = list;
    }
}

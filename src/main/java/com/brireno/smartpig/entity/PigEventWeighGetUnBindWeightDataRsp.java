/*
 * Wraps the unbound weighing records in a single list; unlike the batch list response, it carries
 * no inherited paging data.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * @class describe 获取未绑定的体重数据
 */
public class PigEventWeighGetUnBindWeightDataRsp {

    private ArrayList<PigEventWeighGetUnBindWeightDataItemRsp> list;

    public ArrayList<PigEventWeighGetUnBindWeightDataItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<PigEventWeighGetUnBindWeightDataItemRsp> list) {
        this.list = list;
    }
}

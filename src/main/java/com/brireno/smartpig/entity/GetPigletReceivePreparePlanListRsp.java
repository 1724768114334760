/*
 * Wraps a list of GetPigletReceivePreparePlanListItemRsp entries; the getter returns the stored
 * ArrayList itself, which is null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GetPigletReceivePreparePlanListRsp {
    private ArrayList<GetPigletReceivePreparePlanListItemRsp> list;

    public ArrayList<GetPigletReceivePreparePlanListItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<GetPigletReceivePreparePlanListItemRsp> list) {
        this.list = list;
    }
}

/*
 * Extends PageResult with a list whose elements are BatchRelLeaderItemReq, a type from the request
 * package used here as the response element; the list is null until set.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;

import java.util.ArrayList;

public class BaseBatchRelLeaderListForSelectionRsp extends PageResult {
    private ArrayList<BatchRelLeaderItemReq> list;

    public ArrayList<BatchRelLeaderItemReq> getList() {
        return list;
    }

    public void setList(ArrayList<BatchRelLeaderItemReq> list) {
        this.list = list;
    }
}

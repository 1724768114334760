/*
 * Page response that adds one ArrayList of PigletReceivePrepareHistoryItemRsp records to the
 * paging fields inherited from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 接仔准备历史记录
 */
public class PigletReceivePrepareHistoryPageRsp extends PageResult {
    private ArrayList<PigletReceivePrepareHistoryItemRsp> list;

    public ArrayList<PigletReceivePrepareHistoryItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<PigletReceivePrepareHistoryItemRsp> list) {
        this.list = list;
    }
}

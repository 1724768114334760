/*
 * Wraps one page of SowBatchCullsItem records in a list added to the inherited PageResult type;
 * the list is null until set.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class SowBatchCullsPageResult extends PageResult {
    private ArrayList<SowBatchCullsItem> list;
    public ArrayList<SowBatchCullsItem> getList() {
        return list;
    }

    public void setList(ArrayList<SowBatchCullsItem> list) {
        this.list = list;
    }
}

/*
 * Carries one page of SowBatchCullsPigInfoItem records in a list added to the inherited PageResult
 * type; the list is null until set.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class SowBatchCullsPigInfoPageResult extends PageResult {
    private ArrayList<SowBatchCullsPigInfoItem> list;

    public ArrayList<SowBatchCullsPigInfoItem> getList() {
        return list;
    }

    public void setList(ArrayList<SowBatchCullsPigInfoItem> list) {
        this.list = list;
    }
}

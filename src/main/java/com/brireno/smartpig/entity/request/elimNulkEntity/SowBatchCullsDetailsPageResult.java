/*
 * Adds a list of SowBatchCullsDetailsItem entries to what PageResult holds. The list is null until
 * set and is returned by reference.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class SowBatchCullsDetailsPageResult extends PageResult {


    private ArrayList<SowBatchCullsDetailsItem> list;

    public ArrayList<SowBatchCullsDetailsItem> getList() {
        return list;
    }

    public void setList(ArrayList<SowBatchCullsDetailsItem> list) {
        this.list = list;
    }
}

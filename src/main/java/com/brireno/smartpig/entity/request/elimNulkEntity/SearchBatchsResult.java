/*
 * Wraps the list of batches that a batch search returns, each a SowBatchCullsBatchInfoItem. The
 * list is null until set, and getList hands it out by reference, so edits made through getList
 * change this object.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import java.util.ArrayList;

public class SearchBatchsResult {

    /**
     * list : [{"batchCode":"string","batchId":"string","batchType":"string","batchTypeName":"string","quantity":0}]
     */

    private ArrayList<SowBatchCullsBatchInfoItem> list;

    public ArrayList<SowBatchCullsBatchInfoItem> getList() {
        return list;
    }

    public void setList(ArrayList<SowBatchCullsBatchInfoItem> list) {
        this.list = list;
    }
}

/*
 * Wraps the list of feeding batch records; the list is null until set and is returned without
 * copying.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetFeedingBatchsReqResult {

    private List<FeedingBatchInfo> lstBatchInfo;

    public List<FeedingBatchInfo> getLstBatchInfo() {
        return lstBatchInfo;
    }

    public void setLstBatchInfo(List<FeedingBatchInfo> lstBatchInfo) {
        this.lstBatchInfo = lstBatchInfo;
    }
}

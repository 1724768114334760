/*
 * Filters batches by farm, batch code and a list of status strings. The status list is kept by
 * reference, so caller edits stay visible.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class BUltrasoundBatchQueryReq {
    private String farmId;
    private List<String> statusList;
    private String batchCode;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }
}

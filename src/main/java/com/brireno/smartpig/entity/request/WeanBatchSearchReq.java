/*
 * Extends PageRequest with a farm id, a batch code and a start and end weaning date for searching
 * weaning batches. The dates are plain Strings, so nothing here checks that startWeanDate comes
 * before endWeanDate or that either one parses.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class WeanBatchSearchReq extends PageRequest {

    /**
     * farmId : 233
     * batchCode : 1132
     * endWeanDate : 1132
     * startWeanDate : 1132
     */

    private String farmId;
    private String batchCode;
    private String endWeanDate;
    private String startWeanDate;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getEndWeanDate() {
        return endWeanDate;
    }

    public void setEndWeanDate(String endWeanDate) {
        this.endWeanDate = endWeanDate;
    }

    public String getStartWeanDate() {
        return startWeanDate;
    }

    public void setStartWeanDate(String startWeanDate) {
        this.startWeanDate = startWeanDate;
    }
}

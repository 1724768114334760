/*
 * Holds house, unit, batch, weanBatchId, company and farm ids as strings for one request, each set
 * independently and null until its setter is called.
 */
package com.brireno.smartpig.entity.request;

public class NannyBatchNumberReq {
    private String houseId;
    private String unitId;
    private String batchId;
    /**
     * weanBatchId is a field distinct from batchId; setting one does not affect the other.
     */
    private String weanBatchId;
    private String companyId;
    private String farmId;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setWeanBatchId(String weanBatchId) {
        this.weanBatchId = weanBatchId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

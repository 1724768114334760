/*
 * Holds a material batch, a material id and a warehouse id. It has only setters, so the three
 * values are written here and never read back by this class.
 */
package com.brireno.smartpig.entity.request;

public class EditHistoryResult {
    private String materialBatch;
    private String materialId;
    private String warehouseId;

    public void setMaterialBatch(String materialBatch) {
        this.materialBatch = materialBatch;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}

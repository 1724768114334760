/*
 * Holds a material type and a farm id for one request, both null until their setters are called.
 */
package com.brireno.smartpig.entity.request;

public class MaterialApplyReq {
    private String materialType;
    private String farmId;

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

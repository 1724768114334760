/*
 * Holds six String filters with no paging fields and only the implicit constructor: sub type,
 * material name, farm, material type, house and warehouse type. Each value starts null and is read
 * back exactly as set, and nothing here requires or links any of them.
 */
package com.brireno.smartpig.entity.request;

public class QueryMaterialsReq {
    private String subType;
    private String materialName;
    private String farmId;
    /**
     * materialType and subType are separate fields, and no code here ties a sub type to its
     * material type.
     */
    private String materialType;
    private String houseId;
    private String warehouseType;

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }
}

/*
 * Holds a list of material codes, a list of material types, a material name, a house id, a
 * warehouse type, a subType and a farm id for one query, each set through its own setter and null
 * until set.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class MedicineQueryReq {
    /**
     * Both list fields store the caller's reference directly, so edits to those lists after the
     * setter call are reflected here.
     */
    private List<String> materialCodeList;
    private String materialName;
    private String houseId;
    private String warehouseType;
    private List<String> materialTypes;
    private String subType;
    private String farmId;

    public void setMaterialCodeList(List<String> materialCodeList) {
        this.materialCodeList = materialCodeList;
    }

    /**
     * materialName is a separate single string alongside the code list; neither is derived from
     * the other.
     */
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setMaterialTypes(List<String> materialTypes) {
        this.materialTypes = materialTypes;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

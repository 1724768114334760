/*
 * Wraps a single list of HstWeight records for a request; the list is null until the setter is
 * called.
 */
package com.brireno.smartpig.entity.request.iotRequest;

import com.brireno.smartpig.entity.request.HstWeight;

import java.util.List;

public class HstWeightReq {
    private List<HstWeight> materialTowerHstWeightReqList;

    /**
     * Returns the stored reference, not a copy, so edits made by the caller show up in this
     * object.
     */
    public List<HstWeight> getMaterialTowerHstWeightReqList() {
        return materialTowerHstWeightReqList;
    }

    public void setMaterialTowerHstWeightReqList(List<HstWeight> materialTowerHstWeightReqList) {
        this.materialTowerHstWeightReqList = materialTowerHstWeightReqList;
    }
}

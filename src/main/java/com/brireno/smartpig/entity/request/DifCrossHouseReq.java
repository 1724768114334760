/*
 * Filters by farm and a list of pig types; the list is kept by reference rather than copied.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class DifCrossHouseReq {
    private List<String> pigTypeList;
    private String farmId;

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Groups a farm id, an optional check switch and a list of PigDocPenBindingItem entries into one
 * request, with accessors that hand the list over by reference rather than copying it.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigDocPenBindingItem;

import java.util.ArrayList;

public class PigDocPenBindingReq {

    private String farmId;
    /**
     * Boxed Boolean, so it is null when never set and must be checked before unboxing.
     */
    private Boolean checkHouseUnit;
    private ArrayList<PigDocPenBindingItem> pigPenBindList;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Boolean getCheckHouseUnit() {
        return checkHouseUnit;
    }

    public void setCheckHouseUnit(Boolean checkHouseUnit) {
        this.checkHouseUnit = checkHouseUnit;
    }

    public ArrayList<PigDocPenBindingItem> getPigPenBindList() {
        return pigPenBindList;
    }

    public void setPigPenBindList(ArrayList<PigDocPenBindingItem> pigPenBindList) {
        this.pigPenBindList = pigPenBindList;
    }
}

/*
 * Groups a list of InSubmitItem entries with the companyId, crossId and farmId they share, as one
 * object with plain accessors.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class InSubmitReq {
    /**
     * The list starts as null and is stored and returned by reference, so later changes to it show
     * up in this object.
     */
    private ArrayList<InSubmitItem> address;
    private String companyId;
    private String crossId;
    private String farmId;

    public ArrayList<InSubmitItem> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<InSubmitItem> address) {
        this.address = address;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCrossId() {
        return crossId;
    }

    public void setCrossId(String crossId) {
        this.crossId = crossId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }


}

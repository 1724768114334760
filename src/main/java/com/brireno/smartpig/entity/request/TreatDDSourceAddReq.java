/*
 * Carries a new entry to add, made of name, souceType and pigBigType and scoped by farm and
 * company; there are setters only, each storing its argument as given.
 */
package com.brireno.smartpig.entity.request;

public class TreatDDSourceAddReq {
    private String name;
    private String souceType;
    private String pigBigType;
    private String farmId;
    private String companyId;

    /**
     * There is no getter or constructor, so a fresh instance has every field null until its setter
     * runs.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSouceType(String souceType) {
        this.souceType = souceType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

/*
 * Holds an illness id, pig big type, company id and farm id, each set through a setter and never
 * read back by this class.
 */
package com.brireno.smartpig.entity;

public class ImmuneIllnessReq {
    private String illnessId;
    private String pigBigType;
    private String companyId;
    private String farmId;

    public void setIllnessId(String illnessId) {
        this.illnessId = illnessId;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

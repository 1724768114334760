/*
 * Holds an earnock, an electronicEarnock, company and farm ids and a like flag for one lookup,
 * filled through setters.
 */
package com.brireno.smartpig.entity.request;

public class InquireNannyPigReq {
    private String earnock;
    /**
     * like is a primitive boolean, so it is false whenever setLike is not called.
     */
    private boolean like;
    private String electronicEarnock;
    private String companyId;
    private String farmId;

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

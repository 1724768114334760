/*
 * Request object with four string fields for a farm, a sow, a boar and a mating date. No field is
 * validated or formatted here, so matDate goes out exactly as the caller set it.
 */
package com.brireno.smartpig.entity;

public class GestationAbnormalReq {
    private String boarId;
    private String farmId;
    private String matDate;
    private String sowId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSowId() {
        return sowId;
    }

    public void setSowId(String sowId) {
        this.sowId = sowId;
    }

    public String getMatDate() {
        return matDate;
    }

    public void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    public String getBoarId() {
        return boarId;
    }

    public void setBoarId(String boarId) {
        this.boarId = boarId;
    }
}

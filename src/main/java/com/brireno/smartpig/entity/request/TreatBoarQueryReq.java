/*
 * Holds four string query values (houseId, electronicEarnock, earnock and farmId), each with a
 * plain getter and setter. All four start null, and none is validated or combined here.
 */
package com.brireno.smartpig.entity.request;

public class TreatBoarQueryReq {

    private String houseId;
    /**
     * Stored apart from earnock. Setting one leaves the other untouched.
     */
    private String electronicEarnock;
    private String earnock;
    private String farmId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

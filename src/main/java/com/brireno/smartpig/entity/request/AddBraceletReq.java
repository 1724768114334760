/*
 * Holds the farm, band number, user id and user name for a bracelet entry, filled through four
 * setters with no getters.
 */
package com.brireno.smartpig.entity.request;

public class AddBraceletReq {
    private String farmId;
    private String bandNumber;
    private String userId;
    private String userName;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setBandNumber(String bandNumber) {
        this.bandNumber = bandNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

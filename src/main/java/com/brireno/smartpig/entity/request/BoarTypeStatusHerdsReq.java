/*
 * Plain request bean pairing a farm id with a pig type string. Both fields start null and are only
 * read and written through the accessors.
 */
package com.brireno.smartpig.entity.request;

public class BoarTypeStatusHerdsReq {
    private String farmId;
    private String pigType;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}

/*
 * Plain holder for the two identifiers, a cross id and a farm id, sent with a delete request; both
 * start null and are stored as given.
 */
package com.brireno.smartpig.entity.request;

public class DifOutDeleteReq {
    /**
     * crossId
     */
    private String crossId;
    /**
     * farmId
     */
    private String farmId;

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

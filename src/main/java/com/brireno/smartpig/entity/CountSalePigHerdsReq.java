/*
 * Holds two string values, countType and farmId, behind a getter and a setter each. Nothing is
 * checked, so either can remain null.
 */
package com.brireno.smartpig.entity;

public class CountSalePigHerdsReq {

    /**
     * countType : BATCH_SALE
     * farmId : ff8080817689b03a017689cb071f0084
     */

    private String countType;
    private String farmId;

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Carries a farm id and an earnock value for one query, set through the constructor and changeable
 * by setters.
 */
package com.brireno.smartpig.entity.request;

public class FuzzyQueryReq {

    private String farmId;
    private String earnock;

    /**
     * The only constructor needs both values, so there is no empty instance; either argument may
     * still be null, as nothing checks.
     */
    public FuzzyQueryReq(String farmId, String earnock) {
        this.farmId = farmId;
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    @Override
    public String toString() {
        return "FuzzyQueryReq{" +
                "farmId='" + farmId + '\'' +
                ", earnock='" + earnock + '\'' +
                '}';
    }
}

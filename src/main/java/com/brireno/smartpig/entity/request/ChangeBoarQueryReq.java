/*
 * Plain request bean carrying an earnock and a farm id, both strings left null until set, with no
 * logic beyond the accessors.
 */
package com.brireno.smartpig.entity.request;

public class ChangeBoarQueryReq {
    private String earnock;
    private String farmId;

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

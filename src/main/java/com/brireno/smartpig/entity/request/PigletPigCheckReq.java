/*
 * Pairs one farmId with a list of PigletPigCheckInfo entries in a single request.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigletPigCheckInfo;

import java.util.ArrayList;

public class PigletPigCheckReq {
    private String farmId;
    /**
     * The list is stored and returned by reference without a copy, so edits made to it after
     * setting are visible through this object; it stays null until set.
     */
    private ArrayList<PigletPigCheckInfo> pigletPigCheckInfoList;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public ArrayList<PigletPigCheckInfo> getPigletPigCheckInfoList() {
        return pigletPigCheckInfoList;
    }

    public void setPigletPigCheckInfoList(ArrayList<PigletPigCheckInfo> pigletPigCheckInfoList) {
        this.pigletPigCheckInfoList = pigletPigCheckInfoList;
    }
}

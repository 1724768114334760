/*
 * Bundles one wean batch: farmId, a total weight and a wean date kept as strings, weanUserId, and
 * an ArrayList of AddWeanBathItem details. The class has only accessors, and getDetailList returns
 * the stored list itself, not a copy.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.AddWeanBathItem;

import java.util.ArrayList;

public class AddWeanBatchReq {

    private ArrayList<AddWeanBathItem> detailList;
    private String farmId;
    /**
     * sumWeight is a String, not a number, so nothing here rounds or adds it; it is passed on as
     * whatever text the caller set.
     */
    private String sumWeight;
    private String weanDate;
    private String weanUserId;

    public ArrayList<AddWeanBathItem> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<AddWeanBathItem> detailList) {
        this.detailList = detailList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSumWeight() {
        return sumWeight;
    }

    public void setSumWeight(String sumWeight) {
        this.sumWeight = sumWeight;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    public String getWeanUserId() {
        return weanUserId;
    }

    public void setWeanUserId(String weanUserId) {
        this.weanUserId = weanUserId;
    }
}

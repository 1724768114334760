/*
 * Wraps one ArrayList of BatchInfoItemList entries; the setter keeps the caller's list reference
 * and the getter returns it, null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class HealthcareHouseUnitItem {

    private ArrayList<BatchInfoItemList> batchInfos;

    public ArrayList<BatchInfoItemList> getBatchInfos() {
        return batchInfos;
    }

    public void setBatchInfos(ArrayList<BatchInfoItemList> batchInfos) {
        this.batchInfos = batchInfos;
    }
}

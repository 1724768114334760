/*
 * Holds a list of farm ids as strings; the getter returns the same ArrayList, so changes to it
 * show here.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GetFarmListWithWeighDeviceNameRsp {


    private ArrayList<String> farmIdList;

    public ArrayList<String> getFarmIdList() {
        return farmIdList;
    }

    public void setFarmIdList(ArrayList<String> farmIdList) {
        this.farmIdList = farmIdList;
    }
}

/*
 * Holds a band number, lists of house-type ids and house ids, and a farm id, each written through
 * its own setter; the class has no getters, so nothing here reads the values back.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetOperatorReq {
    private String bandNumber;
    private List<String> houseTypeIdList;
    private List<String> houseIdList;
    private String farmId;

    public void setBandNumber(String bandNumber) {
        this.bandNumber = bandNumber;
    }

    public void setHouseTypeIdList(List<String> houseTypeIdList) {
        this.houseTypeIdList = houseTypeIdList;
    }

    public void setHouseIdList(List<String> houseIdList) {
        this.houseIdList = houseIdList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

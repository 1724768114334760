/*
 * Carries paged query filters as plain strings: farm, house and unit ids, a type, and one
 * earnockOrElectronicEarnock value. Paging state is inherited from PageRequest.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class ElectronicEarnocksBothPageReq extends PageRequest {

    private String farmId;
    private String houseId;
    /**
     * A single string serves both earnock and electronic earnock searches. Nothing in this class
     * records which kind was supplied, so the reader of the request has to accept either.
     */
    private String earnockOrElectronicEarnock;
    private String type;
    private String unitId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getEarnockOrElectronicEarnock() {
        return earnockOrElectronicEarnock;
    }

    public void setEarnockOrElectronicEarnock(String earnockOrElectronicEarnock) {
        this.earnockOrElectronicEarnock = earnockOrElectronicEarnock;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

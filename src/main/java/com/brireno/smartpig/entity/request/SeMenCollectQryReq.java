/*
 * Filter for a paged query of semen collection records, extending PageRequest. It can narrow by
 * farm and house, by animal id or ear tag, by a date range or a single semen date, and by result,
 * semen type and a sperm motility flag, plus an ordering field. All values are text except the
 * boxed hasSpermMotility, so unset fields stay null and the class applies no defaults or checks.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class SeMenCollectQryReq extends PageRequest {
    private String farmId;
    private String animalId;
    private String earnock;
    private String beginDate;
    private String endDate;
    private String result;
    private String houseId;
    /**
     * Name of the field to order by, passed as given with no check against the other fields.
     */
    private String orderField;
    /**
     * Boxed Boolean, so three states can be sent: true, false, or null when the filter is not set.
     */
    private Boolean hasSpermMotility;
    private String semenDate;
    private String semenType;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public Boolean getHasSpermMotility() {
        return hasSpermMotility;
    }

    public void setHasSpermMotility(Boolean hasSpermMotility) {
        this.hasSpermMotility = hasSpermMotility;
    }

    public String getSemenDate() {
        return semenDate;
    }

    public void setSemenDate(String semenDate) {
        this.semenDate = semenDate;
    }

    public String getSemenType() {
        return semenType;
    }

    public void setSemenType(String semenType) {
        this.semenType = semenType;
    }
}

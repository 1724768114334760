/*
 * Collects one injection request. It holds farm, house, unit, batch and company ids, a pig type,
 * an age in days, a head count, a date, an injection type, a dose volume with its times and unit,
 * a chip serial, a manufacturer, a lock flag and a list of FreeInjectItemReq entries. Every
 * numeric and flag field is boxed, so each can be null to mean unset. Nothing here checks the
 * values or ties number to the size of detailList.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

/*
    发起免疫注射
     */
public class FreeInjectCheckReq {
    /**
     * Integer rather than int, so an unset age reads as null instead of 0.
     */
    private Integer ageDay;
    private String batchId;
    private String chipSn;
    private String companyId;
    /**
     * setDetailList stores the reference and getDetailList returns it unchanged, so the caller and
     * this request share the same ArrayList.
     */
    private ArrayList<FreeInjectItemReq> detailList;
    private String farmId;
    private String houseId;
    private String immuneDate;
    private String injectType;
    private Integer number;
    private String pigType;
    private String unitId;
    private String unitName;
    /**
     * volume, volumeTimes and volumeUnit are kept as separate values with no conversion, so the
     * volumeUnit string is the only record of what volume is measured in.
     */
    private Float volume;
    private Integer volumeTimes;
    private String volumeUnit;
    /**
     * A Boolean object has three states: null, true and false. Auto-unboxing a null lock throws a
     * NullPointerException.
     */
    private Boolean lock;//空疫苗控制

    private String manufacturer;//生产厂家
    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public ArrayList<FreeInjectItemReq> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<FreeInjectItemReq> detailList) {
        this.detailList = detailList;
    }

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

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getInjectType() {
        return injectType;
    }

    public void setInjectType(String injectType) {
        this.injectType = injectType;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public Integer getVolumeTimes() {
        return volumeTimes;
    }

    public void setVolumeTimes(Integer volumeTimes) {
        this.volumeTimes = volumeTimes;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public Boolean getLock() {
        return lock;
    }

    public void setLock(Boolean aLock) {
        lock = aLock;
    }
}

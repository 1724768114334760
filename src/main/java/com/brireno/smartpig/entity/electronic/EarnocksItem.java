/*
 * Serializable row returned when querying electronic ear tags for unbinding: it names an animal by
 * animal id, optional piglet id, ear tag and electronic tag, places it by house and unit, and
 * carries its pig type, age in days and status, each code paired with display text. On top of
 * these fields there is one flag, unbindFailStatus, that marks a row whose unbind failed. Every
 * accessor only reads or writes its field.
 */
package com.brireno.smartpig.entity.electronic;

import java.io.Serializable;

/**
 * 饲养管理-解绑查询电子耳标的对象
 */
public class EarnocksItem implements Serializable {

    /**
     * animalId : 421182719070248266
     * earnock : 20008503702
     * pigletId : null
     * houseId: 444
     * houseName:2号舍
     * unitId:单元编号
     * unitName: 单元编号
     * electronicEarnock : 421182719070240006
     * pigType : 21
     * pigTypeDesc : 母猪
     */

    private String animalId;
    /**
     * Unit id and name sit beside houseId and houseName as the animal's location; both are free
     * text.
     */
    private String unitId;
    private String unitName;

    /**
     * Can be null for animals without a piglet id, as the sample above shows.
     */
    private String pigletId;
    private String houseId;
    private String houseName;
    private String earnock;
    private String electronicEarnock;
    /**
     * pigType holds a code and pigTypeDesc its display text; they are set separately, so nothing
     * checks that they agree.
     */
    private String pigType;
    private String pigTypeDesc;
    /**
     * Primitive int, so an age the server leaves out arrives as 0.
     */
    private int ageDay; //天龄
    private String status;//状态编号
    private String statusDesc;//状态描述

    /**
     * Primitive boolean, false until set, so a new or deserialized row counts as not failed unless
     * something explicitly sets it.
     */
    private boolean unbindFailStatus;//是否状态为失败

    /**
     * Boolean getter uses the is- prefix, which bean-style tools map to the property
     * unbindFailStatus.
     */
    public boolean isUnbindFailStatus() {
        return unbindFailStatus;
    }

    public void setUnbindFailStatus(boolean unbindFailStatus) {
        this.unbindFailStatus = unbindFailStatus;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }


    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }


    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeDesc() {
        return pigTypeDesc;
    }

    public void setPigTypeDesc(String pigTypeDesc) {
        this.pigTypeDesc = pigTypeDesc;
    }

    /**
     * status is a code and statusDesc its text; as with the pig type, each is stored separately.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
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
}

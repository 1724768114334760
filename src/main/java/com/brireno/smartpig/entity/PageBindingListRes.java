/*
 * Mutable holder for one binding record that links an animal, known by animalId, earnock and
 * electronicEarnock, to a pen known by pigPenNo, pigPenRfidNo and pigPendId. It also carries the
 * binding time and the house and unit names. Every field is a String with a bare getter and
 * setter, so no value is checked, parsed or defaulted.
 */
package com.brireno.smartpig.entity;

public class PageBindingListRes {

    private String animalId;
    private String earnock;
    private String electronicEarnock;
    private String pigPenNo;
    private String pigPenRfidNo;
    private String pigPendId;
    /**
     * Kept as text in whatever format it arrives, so comparing or sorting times needs parsing
     * first.
     */
    private String bindingTime;
    private String houseName;
    private String unitName;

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

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigPenNo() {
        return pigPenNo;
    }

    public void setPigPenNo(String pigPenNo) {
        this.pigPenNo = pigPenNo;
    }

    public String getPigPenRfidNo() {
        return pigPenRfidNo;
    }

    public void setPigPenRfidNo(String pigPenRfidNo) {
        this.pigPenRfidNo = pigPenRfidNo;
    }

    public String getPigPendId() {
        return pigPendId;
    }

    public void setPigPendId(String pigPendId) {
        this.pigPendId = pigPendId;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}

/*
 * Holds lookup keys for a pen, namely farm, electronic earnock, pen RFID number, house and unit,
 * plus two optional Boolean switches. Values are stored exactly as given, and every field starts
 * null.
 */
package com.brireno.smartpig.entity.request;

public class QueryPenReq {
    private String farmId;
    /**
     * 母猪耳号
     */
    private String electronicEarnock;
    private String penRfidNo;
    private String houseId;
    private String unitId;

    /**
     * Both switches are boxed Booleans, so null is a third state distinct from false. Code that
     * unboxes them into a primitive boolean throws NullPointerException when they were never set.
     */
    private Boolean checkHouseUnit;
    private Boolean notBindEarnockTip;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPenRfidNo() {
        return penRfidNo;
    }

    public void setPenRfidNo(String penRfidNo) {
        this.penRfidNo = penRfidNo;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Boolean getCheckHouseUnit() {
        return checkHouseUnit;
    }

    public void setCheckHouseUnit(Boolean checkHouseUnit) {
        this.checkHouseUnit = checkHouseUnit;
    }

    public Boolean getNotBindEarnockTip() {
        return notBindEarnockTip;
    }

    public void setNotBindEarnockTip(Boolean notBindEarnockTip) {
        this.notBindEarnockTip = notBindEarnockTip;
    }
}

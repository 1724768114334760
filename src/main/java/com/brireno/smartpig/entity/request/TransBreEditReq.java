/*
 * Carries the input for editing a transfer event. The event is addressed by a reserve id instead
 * of a source batch, and the request also holds the source house and unit, the target batch, house
 * and unit, the sex and the date. Each field is only set and read through its getter and setter,
 * with no checks or derived values.
 */
package com.brireno.smartpig.entity.request;

public class TransBreEditReq {

    /**
     * Held as text exactly as given; this class neither parses nor checks the date format.
     */
    private String date;
    /**
     * 源栋舍
     */
    private String houseId;
    /**
     * The reserve id picks the record being edited; it is a plain string and stays null until
     * setReserveId is called.
     */
    private String reserveId;

    /**
     * 事件的性别
     */
    private String sex;

    /**
     * 目标批次id
     */
    private String toBatchId;
    /**
     * 目标批次code
     */
    private String toBatchCode;
    /**
     * 目标栋舍 */
    private String toHouseId;

    /**
     * 目标单元
     */
    private String toUnitId;

    /**
     * 转群的源单元
     */
    private String unitId;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getToBatchId() {
        return toBatchId;
    }

    public void setToBatchId(String toBatchId) {
        this.toBatchId = toBatchId;
    }

    public String getToBatchCode() {
        return toBatchCode;
    }

    public void setToBatchCode(String toBatchCode) {
        this.toBatchCode = toBatchCode;
    }

    public String getToHouseId() {
        return toHouseId;
    }

    public void setToHouseId(String toHouseId) {
        this.toHouseId = toHouseId;
    }

    public String getToUnitId() {
        return toUnitId;
    }

    public void setToUnitId(String toUnitId) {
        this.toUnitId = toUnitId;
    }



    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReserveId() {
        return reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }
}

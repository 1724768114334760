/*
 * Summarises one pen: its number, tag number, id, house and unit, and three pig counts. The bound
 * and unbound counts are strings while totalPigSize is an int, and no arithmetic links them here.
 * Callers must parse the strings themselves and cannot assume that bound plus unbound equals the
 * total.
 */
package com.brireno.smartpig.entity;

public class PigPenWithDocRes {

    private String bindingPigSize;
    private String notBindingPigSize;
    private String pigPenNo;
    private String pigPenRfidNo;
    /**
     * Spelled pigPendId in the field and in getPigPendId and setPigPendId; renaming any one of
     * them changes the bean property name.
     */
    private String pigPendId;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int totalPigSize;

    private String houseId;
    private String unitId;

    public String getBindingPigSize() {
        return bindingPigSize;
    }

    public void setBindingPigSize(String bindingPigSize) {
        this.bindingPigSize = bindingPigSize;
    }

    public String getNotBindingPigSize() {
        return notBindingPigSize;
    }

    public void setNotBindingPigSize(String notBindingPigSize) {
        this.notBindingPigSize = notBindingPigSize;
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

    public int getTotalPigSize() {
        return totalPigSize;
    }

    public void setTotalPigSize(int totalPigSize) {
        this.totalPigSize = totalPigSize;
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
}

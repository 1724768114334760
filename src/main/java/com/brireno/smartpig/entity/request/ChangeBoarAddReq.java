/*
 * Plain request bean with ten string fields and no logic beyond getters and setters. Batch details
 * come in two pairs, dbatchId with dbatchCode and fbatchId with fbatchCode. Nothing here checks
 * that the id and code of a pair agree, or that any field is set, so unset fields stay null.
 */
package com.brireno.smartpig.entity.request;

public class ChangeBoarAddReq {
    private String animaId;
    private String dbatchCode;
    private String dbatchId;
    /**
     * Note the capital N: the accessors are getEarNock and setEarNock, not getEarnock as in the
     * other request beans.
     */
    private String earNock;
    private String farmId;
    private String fbatchCode;
    private String fbatchId;
    private String houseId;
    /**
     * Held as a plain string, so its format is whatever the caller supplies; no parsing or range
     * check happens here.
     */
    private String transferDate;
    private String unitId;

    public String getAnimaId() {
        return animaId;
    }

    public void setAnimaId(String animaId) {
        this.animaId = animaId;
    }

    public String getDbatchCode() {
        return dbatchCode;
    }

    public void setDbatchCode(String dbatchCode) {
        this.dbatchCode = dbatchCode;
    }

    public String getDbatchId() {
        return dbatchId;
    }

    public void setDbatchId(String dbatchId) {
        this.dbatchId = dbatchId;
    }

    public String getEarNock() {
        return earNock;
    }

    public void setEarNock(String earNock) {
        this.earNock = earNock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFbatchCode() {
        return fbatchCode;
    }

    public void setFbatchCode(String fbatchCode) {
        this.fbatchCode = fbatchCode;
    }

    public String getFbatchId() {
        return fbatchId;
    }

    public void setFbatchId(String fbatchId) {
        this.fbatchId = fbatchId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

/*
 * Carries the input for adding a transfer of piglets: the source batch, farm, house and unit, the
 * target batch, house and unit, the event date and sex, a weight, and a list of piglet ear tags.
 * Every field is a plain value that is set and read through its own getter and setter, with no
 * checks, defaults or derived values, so a reader gets back exactly what the caller set.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class TransBreAddReq {

    /**
     * Identifiers are kept as strings exactly as given; nothing here parses or validates them, and
     * each stays null until its setter is called.
     */
    private String batchId;
    private String companyId;
    /**
     * The date is held as raw text, so its format is whatever the sender and the receiver agree
     * on; this class does not parse it.
     */
    private String date;
    /**
     * 源场
     */
    private String farmId;
    /**
     * 源栋舍
     */
    private String houseId;

    /**
     * 小猪耳牌集合
     */
    private List<String> pigletItems;


    /**
     * 事件的性别
     */
    private String sex;

    /**
     * 目标批次code
     */
    private String toBatchCode;
    /**
     * 目标批次Id
     */
    private String toBatchId;
    /**
     * 转到栋舍 */
    private String toHouseId;
    /**
     * 目标单元
     */
    private String toUnitId;
    /**
     * 转群的源单元
     */
    private String unitId;

    /**
     * 重量
     */
    private double wight;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getToBatchCode() {
        return toBatchCode;
    }

    public void setToBatchCode(String toBatchCode) {
        this.toBatchCode = toBatchCode;
    }

    public String getToBatchId() {
        return toBatchId;
    }

    public void setToBatchId(String toBatchId) {
        this.toBatchId = toBatchId;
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

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * As a primitive double, the weight reads 0.0 when it was never set, so an unset weight cannot
     * be told apart from a weight of zero.
     */
    public double getWight() {
        return wight;
    }

    public void setWight(double wight) {
        this.wight = wight;
    }

    public List<String> getPigletItems() {
        return pigletItems;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getPigletItems, and a null list stays null.
     */
    public void setPigletItems(List<String> pigletItems) {
        this.pigletItems = pigletItems;
    }
}

/*
 * Carries the values for a heat request on top of whatever PageRequest supplies: ids for animal,
 * farm, house, company and user, a heat date with a begin and end pair, behave codes and a weight.
 * Every accessor only stores or returns its field, so no field is checked, parsed or required
 * here.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class HeatReqEntity extends PageRequest {

    /**
     * animalId : 1d4a759d20cf322928f87c4fde2be8d8
     * behave : 1
     * earnock : 1d4a759d20cf322928f87c4fde2be8d8
     * farmId : 1d4a759d20cf322928f87c4fde2be8d8
     * heatDate : 1d4a759d20cf322928f87c4fde2be8d8
     * houseId : 1d4a759d20cf322928f87c4fde2be8d8
     * uid : 1d4a759d20cf322928f87c4fde2be8d8
     * weight : 0
     */

    private String animalId;
    /**
     * behave holds one value while behaveList holds several; the two are independent fields, and
     * setting one never fills the other.
     */
    private String behave;
    private String earnock;
    private String farmId;
    /**
     * heatDate, beginHeatDate and endHeatDate are plain Strings, so this class enforces neither
     * their format nor that begin comes before end.
     */
    private String heatDate;
    private String houseId;
    private String uid;
    /**
     * Absent from the sample above; like farrUserId and companyId, it is only stored and returned.
     */
    private String estrusExceptionCause;
    private String beginHeatDate;
    /**
     * The setter stores the given ArrayList itself, so later edits by the caller are seen here,
     * and a null list stays null.
     */
    private ArrayList<String> behaveList;
    private String endHeatDate;
    private String farrUserId;
    /**
     * Primitive double, so an unset weight reads 0.0 and cannot be told apart from an explicit
     * zero.
     */
    private double weight;
    private String companyId;

    public String getBehave() {
        return behave;
    }

    public void setBehave(String behave) {
        this.behave = behave;
    }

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

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHeatDate() {
        return heatDate;
    }

    public void setHeatDate(String heatDate) {
        this.heatDate = heatDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEstrusExceptionCause() {
        return estrusExceptionCause;
    }

    public void setEstrusExceptionCause(String estrusExceptionCause) {
        this.estrusExceptionCause = estrusExceptionCause;
    }

    public String getBeginHeatDate() {
        return beginHeatDate;
    }

    public void setBeginHeatDate(String beginHeatDate) {
        this.beginHeatDate = beginHeatDate;
    }

    public ArrayList<String> getBehaveList() {
        return behaveList;
    }

    public void setBehaveList(ArrayList<String> behaveList) {
        this.behaveList = behaveList;
    }

    public String getEndHeatDate() {
        return endHeatDate;
    }

    public void setEndHeatDate(String endHeatDate) {
        this.endHeatDate = endHeatDate;
    }

    public String getFarrUserId() {
        return farrUserId;
    }

    public void setFarrUserId(String farrUserId) {
        this.farrUserId = farrUserId;
    }
}

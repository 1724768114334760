/*
 * Carries the fields of one request as a plain mutable bean: each private field has a getter and
 * setter that read or assign it directly, with no validation, conversion or shared state.
 */
package com.brireno.smartpig.entity.request;

public class NannyPigReq {
    /**
     * A primitive int, so a request that never sets it reads back as 0 rather than null; the other
     * fields are references and stay null until set.
     */
    private int beltNumber;
    private String companyId;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String enterDate;
    private String farmId;
    private String animalId;
    private String toBatchId;
    private String toHouseId;
    private String toUnitId;
    /**
     * Both wean fields are strings, so a numeric value arrives unparsed and no range or sign rule
     * is enforced here.
     */
    private String weanNumber;
    private String weanWeight;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public int getBeltNumber() {
        return beltNumber;
    }

    public void setBeltNumber(int beltNumber) {
        this.beltNumber = beltNumber;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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

    public String getWeanNumber() {
        return weanNumber;
    }

    public void setWeanNumber(String weanNumber) {
        this.weanNumber = weanNumber;
    }

    public String getWeanWeight() {
        return weanWeight;
    }

    public void setWeanWeight(String weanWeight) {
        this.weanWeight = weanWeight;
    }
}

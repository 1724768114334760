/*
 * Compact summary of one animal: age in days, breed and strain types, status name, ear tag, farm,
 * house and unit names, live birth number and uid. Each field is a plain value with a getter and
 * setter and no derived logic.
 */
package com.brireno.smartpig.entity;

public class PigDocSimpleResult {
    /**
     * Primitive int like liveBirthNumberInteger, so both read 0 when never set; a zero here may
     * mean either no data or a real zero.
     */
    private int birthDaysInteger;
    private String breedTypeString;
    private String currentStatusName;
    /**
     * Ear tag as text; unlike PigDocBasicInfoResult, this summary keeps no electronic tag
     * alongside it.
     */
    private String earnockString;
    private String farmString;
    private String houseString;
    private int liveBirthNumberInteger;
    private String strainTypeString;
    /**
     * String id of the record; there is no equals or hashCode override, so two instances with the
     * same uid still compare as different objects.
     */
    private String uid;
    private String unitString;

    public int getBirthDaysInteger() {
        return birthDaysInteger;
    }

    public void setBirthDaysInteger(int birthDaysInteger) {
        this.birthDaysInteger = birthDaysInteger;
    }

    public String getBreedTypeString() {
        return breedTypeString;
    }

    public void setBreedTypeString(String breedTypeString) {
        this.breedTypeString = breedTypeString;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }

    public String getEarnockString() {
        return earnockString;
    }

    public void setEarnockString(String earnockString) {
        this.earnockString = earnockString;
    }

    public String getFarmString() {
        return farmString;
    }

    public void setFarmString(String farmString) {
        this.farmString = farmString;
    }

    public String getHouseString() {
        return houseString;
    }

    public void setHouseString(String houseString) {
        this.houseString = houseString;
    }

    public int getLiveBirthNumberInteger() {
        return liveBirthNumberInteger;
    }

    public void setLiveBirthNumberInteger(int liveBirthNumberInteger) {
        this.liveBirthNumberInteger = liveBirthNumberInteger;
    }

    public String getStrainTypeString() {
        return strainTypeString;
    }

    public void setStrainTypeString(String strainTypeString) {
        this.strainTypeString = strainTypeString;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitString() {
        return unitString;
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }
}

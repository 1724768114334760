/*
 * Carries the basic profile of one animal: identifiers, age, birth date, farm, house, unit and pen
 * names, type, status and a growth figure. It is a plain holder with one getter and setter pair
 * per field and no logic, validation or conversion, so each value comes back exactly as it was
 * set. Every text field starts as null and the int age starts as 0 until a setter runs.
 */
package com.brireno.smartpig.entity;

import java.math.BigDecimal;

public class PigDocBasicInfoResult {
    /**
     * Identifier of the animal record; nothing here checks it for null or blank, so callers that
     * key on it must do that themselves.
     */
    private String animalId;
    /**
     * Primitive int, so a record whose age was never set reads as 0 and cannot be told apart from
     * an age of zero days.
     */
    private int ageDayInteger;
    private String breedStrainString;//品系
    /**
     * Kept as unparsed text; any date arithmetic or formatting has to parse it first, and no
     * format is enforced here.
     */
    private String bthDateString;//出生日期
    private String currentBatchCodeString;
    private String currentFarmNameString;
    /**
     * Plain ear tag, stored apart from electronicEarnock below; setting one never fills or clears
     * the other.
     */
    private String earnock;
    private String electronicEarnock;//电子耳标
    private String generationString;//代次
    private String houseNameString;
    private String introduceBatchCodeString;
    private String pigNo;
    /**
     * pigTypeDescString and pigTypeString are separate fields with no link kept between them, so
     * updating one leaves the other as it was.
     */
    private String pigTypeDescString;
    private String pigTypeString;
    private String sexNameString;//性别
    private String spFarmNameString;
    private String statusString;
    private String unitNameString;
    private String penNameStr;//猪栏
    /**
     * Held as BigDecimal rather than double, so decimal values keep their exact scale; it is null
     * until set, and callers doing arithmetic on it must check for that first.
     */
    private BigDecimal correctionDayWeightGain;//矫正日增重

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public int getAgeDayInteger() {
        return ageDayInteger;
    }

    public void setAgeDayInteger(int ageDayInteger) {
        this.ageDayInteger = ageDayInteger;
    }

    public String getBreedStrainString() {
        return breedStrainString;
    }

    public void setBreedStrainString(String breedStrainString) {
        this.breedStrainString = breedStrainString;
    }

    public String getBthDateString() {
        return bthDateString;
    }

    public void setBthDateString(String bthDateString) {
        this.bthDateString = bthDateString;
    }

    public String getCurrentBatchCodeString() {
        return currentBatchCodeString;
    }

    public void setCurrentBatchCodeString(String currentBatchCodeString) {
        this.currentBatchCodeString = currentBatchCodeString;
    }

    public String getCurrentFarmNameString() {
        return currentFarmNameString;
    }

    public void setCurrentFarmNameString(String currentFarmNameString) {
        this.currentFarmNameString = currentFarmNameString;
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

    public String getGenerationString() {
        return generationString;
    }

    public void setGenerationString(String generationString) {
        this.generationString = generationString;
    }

    public String getHouseNameString() {
        return houseNameString;
    }

    public void setHouseNameString(String houseNameString) {
        this.houseNameString = houseNameString;
    }

    public String getIntroduceBatchCodeString() {
        return introduceBatchCodeString;
    }

    public void setIntroduceBatchCodeString(String introduceBatchCodeString) {
        this.introduceBatchCodeString = introduceBatchCodeString;
    }

    public String getPigNo() {
        return pigNo;
    }

    public void setPigNo(String pigNo) {
        this.pigNo = pigNo;
    }

    public String getPigTypeDescString() {
        return pigTypeDescString;
    }

    public void setPigTypeDescString(String pigTypeDescString) {
        this.pigTypeDescString = pigTypeDescString;
    }

    public String getPigTypeString() {
        return pigTypeString;
    }

    public void setPigTypeString(String pigTypeString) {
        this.pigTypeString = pigTypeString;
    }

    public String getSexNameString() {
        return sexNameString;
    }

    public void setSexNameString(String sexNameString) {
        this.sexNameString = sexNameString;
    }

    public String getSpFarmNameString() {
        return spFarmNameString;
    }

    public void setSpFarmNameString(String spFarmNameString) {
        this.spFarmNameString = spFarmNameString;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getUnitNameString() {
        return unitNameString;
    }

    public void setUnitNameString(String unitNameString) {
        this.unitNameString = unitNameString;
    }

    public String getPenNameStr() {
        return penNameStr;
    }

    public void setPenNameStr(String penNameStr) {
        this.penNameStr = penNameStr;
    }

    public BigDecimal getCorrectionDayWeightGain() {
        return correctionDayWeightGain;
    }

    public void setCorrectionDayWeightGain(BigDecimal correctionDayWeightGain) {
        this.correctionDayWeightGain = correctionDayWeightGain;
    }
}

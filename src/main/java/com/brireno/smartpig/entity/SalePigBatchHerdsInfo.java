/*
 * Describes one batch row: its age in days, code, id, type, birth date and quantity. ageDay and
 * birthDate are stored separately and nothing here derives one from the other, so they can
 * disagree. birthDate is a string in whatever format the source sends, and the int fields read 0
 * when absent.
 */
package com.brireno.smartpig.entity;

/**
 * No accessor validates or converts its value.
 */
public class SalePigBatchHerdsInfo {

    /**
     * ageDay
     */
    private int ageDay;
    /**
     * batchCode
     */
    private String batchCode;
    /**
     * batchId
     */
    private String batchId;
    /**
     * batchType
     */
    private String batchType;
    /**
     * birthDate
     */
    private String birthDate;
    /**
     * quantity
     */
    private int quantity;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}

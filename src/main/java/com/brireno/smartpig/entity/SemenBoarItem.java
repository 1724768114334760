/*
 * Plain mutable bean with five nullable fields, each with a getter and setter and no other logic.
 */
package com.brireno.smartpig.entity;

public class SemenBoarItem {

    /**
     * Integer rather than int, so an age that was never set stays null instead of reading as 0.
     */
    private Integer ageDay;
    private String animalId;
    /**
     * Kept as a String, so any formatting or parsing of the number is left to callers.
     */
    private String correctionDayWeightGain;
    private String earnock;
    private String semenDate;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getCorrectionDayWeightGain() {
        return correctionDayWeightGain;
    }

    public void setCorrectionDayWeightGain(String correctionDayWeightGain) {
        this.correctionDayWeightGain = correctionDayWeightGain;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getSemenDate() {
        return semenDate;
    }

    public void setSemenDate(String semenDate) {
        this.semenDate = semenDate;
    }
}

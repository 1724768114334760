/*
 * One training entry holding a success marker and a training date, both as raw strings, so no
 * parsing or checking happens here.
 */
package com.brireno.smartpig.entity;

public class PigCardForBoarItemResult {
    private String isSuccessed;
    private String trainingDate;

    public String getIsSuccessed() {
        return isSuccessed;
    }

    public void setIsSuccessed(String isSuccessed) {
        this.isSuccessed = isSuccessed;
    }

    public String getTrainingDate() {
        return trainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        this.trainingDate = trainingDate;
    }
}

/*
 * Filter for a paged search of pigs for back-fat testing, added to the fields inherited from
 * PageRequest. It filters by animal id, earnock, electronicEarnock, farm, penTip and test date.
 * Every filter is a nullable string, and this class does no validation of its own.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class BackFatTestPigQueryPageReq extends PageRequest {
    private String animalId;
    private String earnock;
    private String electronicEarnock;
    private String farmId;
    private String penTip;
    /**
     * The test date is kept as a string, and its format is not checked here.
     */
    private String testDate;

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

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPenTip() {
        return penTip;
    }

    public void setPenTip(String penTip) {
        this.penTip = penTip;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}

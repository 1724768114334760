/*
 * Record of one back-fat test for an animal, tied to company and farm ids. It holds the measured
 * value, a mating day count, a recommended feed amount and the test date. It is a plain bean with
 * no Parcel support, filled through its setters and read through its getters.
 */
package com.brireno.smartpig.entity.request;

public class BackFatTestReq {

    private String animalId;
    /**
     * Boxed Double so that an unmeasured value stays null rather than defaulting to 0.0.
     */
    private Double backFatValue;
    private String companyId;
    private String farmId;
    private Integer matDays;
    /**
     * Stored as given; nothing here derives it from backFatValue or matDays.
     */
    private Double recommendedFeedAmount;
    private String testDate;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public Double getBackFatValue() {
        return backFatValue;
    }

    public void setBackFatValue(Double backFatValue) {
        this.backFatValue = backFatValue;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Integer getMatDays() {
        return matDays;
    }

    public void setMatDays(Integer matDays) {
        this.matDays = matDays;
    }

    public Double getRecommendedFeedAmount() {
        return recommendedFeedAmount;
    }

    public void setRecommendedFeedAmount(Double recommendedFeedAmount) {
        this.recommendedFeedAmount = recommendedFeedAmount;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}

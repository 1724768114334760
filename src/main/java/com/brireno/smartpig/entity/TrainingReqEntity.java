/*
 * Request holder that extends PageRequest with animal, earnock, farm, house and company
 * identifiers. It also holds a training date, a start and end date, a trainResult string, a
 * successed flag, a uid and a weight. Every value passes through its getter and setter unchanged.
 */
package com.brireno.smartpig.entity;

public class TrainingReqEntity extends PageRequest {

    private String animalId;
    private String earnock;
    private String farmId;
    private String houseId;
    /**
     * trainingDate, startDate and endDate are separate Strings. Nothing here checks their format
     * or that startDate comes before endDate.
     */
    private String trainingDate;
    private String startDate;
    private String endDate;
    /**
     * This is a primitive boolean, so an unset flag reads as false and cannot be told apart from
     * an explicit false.
     */
    private boolean successed;
    private String trainResult;
    private String uid;
    /**
     * Also primitive, so an unset weight is 0.0 rather than absent.
     */
    private double weight;
    private String companyId;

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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTrainingDate() {
        return trainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        this.trainingDate = trainingDate;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTrainResult() {
        return trainResult;
    }

    public void setTrainResult(String trainResult) {
        this.trainResult = trainResult;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}

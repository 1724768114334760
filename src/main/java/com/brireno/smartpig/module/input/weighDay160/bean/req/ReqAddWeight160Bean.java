/*
 * Request body for saving one 160-day weighing event of a batch; the caller fills it and passes it
 * to the presenter's add call. Weights and batch age are strings, kept exactly as set with no
 * parsing or range check here, while the head count is an int.
 */
package com.brireno.smartpig.module.input.weighDay160.bean.req;

public class ReqAddWeight160Bean {

    private String avgWeight;
    private String batchAge;
    /**
     * As a primitive, batchHerds reads 0 if it is never set, whereas the string fields read null.
     */
    private int batchHerds;
    private String batchId;
    private String eventDate;
    private String farmId;
    private String totalWeight;

    public String getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(String avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(String batchAge) {
        this.batchAge = batchAge;
    }

    public int getBatchHerds() {
        return batchHerds;
    }

    public void setBatchHerds(int batchHerds) {
        this.batchHerds = batchHerds;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }
}

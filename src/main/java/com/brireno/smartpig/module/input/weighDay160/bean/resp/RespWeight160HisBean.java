/*
 * Read-only history row: uid, event date and batch code, the batch's herd count and age, total and
 * average weight, and the creator's name and creation time.
 */
package com.brireno.smartpig.module.input.weighDay160.bean.resp;

public class RespWeight160HisBean {
    private String uid;
    private String eventDate;
    private String batchCode;
    private int batchHerds;
    private int batchAge;
    /**
     * The weights are doubles and the herd count and age are ints. avgWeight is stored as given,
     * not computed from totalWeight and batchHerds.
     */
    private double totalWeight;
    private double avgWeight;
    private String createManName;
    private String createTime;

    public String getUid() {
        return uid;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getBatchHerds() {
        return batchHerds;
    }

    public int getBatchAge() {
        return batchAge;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public double getAvgWeight() {
        return avgWeight;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getCreateTime() {
        return createTime;
    }
}

/*
 * One row of a back-fat test list: who recorded it and when, the earnock and animal id, the
 * measured value and a recommended feed amount.
 */
package com.brireno.smartpig.entity.response;

public class BackFatTestPageItem {
    private String uid;
    private String createTime;
    private String earnock;
    private String animalId;
    /**
     * Both of these are boxed Doubles, so either can be null and must be checked before unboxing.
     */
    private Double backFatValue;
    private Double recommendedFeedAmount;
    private String createManName;

    public String getUid() {
        return uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEarnock() {
        return earnock;
    }

    public String getAnimalId() {
        return animalId;
    }

    public Double getBackFatValue() {
        return backFatValue;
    }

    public Double getRecommendedFeedAmount() {
        return recommendedFeedAmount;
    }

    public String getCreateManName() {
        return createManName;
    }
}

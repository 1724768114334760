/*
 * Carries one weighing record not yet bound to a batch. Unlike the batch detail record, its
 * weight, average weight and head count are numeric wrapper types, so any of them may be null.
 */
package com.brireno.smartpig.entity;

/**
 * @class describe 用于保存未绑定的体重数据信息
 */
public class PigEventWeighGetUnBindWeightDataItemRsp {

    private Double avgWeight;
    private String postTime;
    private Integer quantity;
    private Double weight;
    private String detailId;
    /**
     * A second upload-time field, typed as String. Nothing here converts it or keeps it in step
     * with postTime, so both must be set consistently by whoever fills the object.
     */
    private String postTimeMillisecond;

    public Double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(Double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getPostTimeMillisecond() {
        return postTimeMillisecond;
    }

    public void setPostTimeMillisecond(String postTimeMillisecond) {
        this.postTimeMillisecond = postTimeMillisecond;
    }
}

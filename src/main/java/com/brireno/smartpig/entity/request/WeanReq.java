/*
 * Holds the values applied when weaning in bulk: target house, starting weight, weaning date and
 * farm. The date is kept as text in the layout the sample shows and is not parsed here.
 */
package com.brireno.smartpig.entity.request;

//批量断奶修改数据
public class WeanReq {

    /**
     * targetHouseId : string
     * starteWeight : 0
     * weanDate : 2020-11-23 11:15:48
     * farmId : string
     */

    private String targetHouseId;
    /**
     * A primitive double, so a weight that is never set goes out as 0.0, the same as the sample
     * value, and cannot be told apart from an explicit zero.
     */
    private double starteWeight;
    private String weanDate;
    private String farmId;

    public String getTargetHouseId() {
        return targetHouseId;
    }

    public void setTargetHouseId(String targetHouseId) {
        this.targetHouseId = targetHouseId;
    }

    public double getStarteWeight() {
        return starteWeight;
    }

    public void setStarteWeight(double starteWeight) {
        this.starteWeight = starteWeight;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Describes one animal in a batch cull: creation time, earnock, average weight, age in days, pig
 * type, house and unit names, and the cull reason both as ids and as names.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import java.util.Date;

public class SowBatchCullsDetailsItem {
    private Date createTime;
    private String earnock;
    private double avgWeight;
    /**
     * The reason names have getters only while the reason ids have setters only, so a caller can
     * set the ids but cannot read them back through this class.
     */
    private String deatchCullReasonName;
    private String deatchCullSecondaryReasonName;
    private String deatchCullReason;
    private String deatchCullSecondaryReason;
    private String uid;
    private String pigTypeName;
    private String houseName;
    private String unitName;
    private int ageDay;

    /**
     * Returns the stored Date object itself, so changes the caller makes to it change this item.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getEarnock() {
        return earnock;
    }

    public double getAvgWeight() {
        return avgWeight;
    }

    public String getDeatchCullReasonName() {
        return deatchCullReasonName;
    }

    public String getDeatchCullSecondaryReasonName() {
        return deatchCullSecondaryReasonName;
    }

    public void setDeatchCullReason(String deatchCullReason) {
        this.deatchCullReason = deatchCullReason;
    }

    public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
        this.deatchCullSecondaryReason = deatchCullSecondaryReason;
    }

    public String getUid() {
        return uid;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getAgeDay() {
        return ageDay;
    }
}

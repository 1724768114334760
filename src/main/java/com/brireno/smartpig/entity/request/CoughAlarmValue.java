/*
 * Holds three pairs of lower and upper bounds, labelled high, medium and normal, as boxed
 * Integers. No ordering is enforced between the pairs or between a min and its max.
 */
package com.brireno.smartpig.entity.request;

public class CoughAlarmValue {

    /**
     * These are Integer rather than int, so any bound can be null when it was never set, and
     * callers that unbox it must check for null first.
     */
    private Integer high_min;
    private Integer high_max;
    private Integer medium_min;
    private Integer medium_max;
    private Integer normal_min;
    private Integer normal_max;

    public Integer getHigh_min() {
        return high_min;
    }

    public void setHigh_min(Integer high_min) {
        this.high_min = high_min;
    }

    public Integer getHigh_max() {
        return high_max;
    }

    public void setHigh_max(Integer high_max) {
        this.high_max = high_max;
    }

    public Integer getMedium_min() {
        return medium_min;
    }

    public void setMedium_min(Integer medium_min) {
        this.medium_min = medium_min;
    }

    public Integer getMedium_max() {
        return medium_max;
    }

    public void setMedium_max(Integer medium_max) {
        this.medium_max = medium_max;
    }

    public Integer getNormal_min() {
        return normal_min;
    }

    public void setNormal_min(Integer normal_min) {
        this.normal_min = normal_min;
    }

    public Integer getNormal_max() {
        return normal_max;
    }

    public void setNormal_max(Integer normal_max) {
        this.normal_max = normal_max;
    }
}

/*
 * Pairs a date string with a pig total; the total is a boxed Integer, so callers unboxing it to
 * int must handle null.
 */
package com.brireno.smartpig.entity;

/**
 * 部分返回类
 */
public class ImmunePlanJobPigTotalRes {

    private String immuneDate;

    private Integer totalPig;

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public Integer getTotalPig() {
        return totalPig;
    }

    public void setTotalPig(Integer totalPig) {
        this.totalPig = totalPig;
    }
}

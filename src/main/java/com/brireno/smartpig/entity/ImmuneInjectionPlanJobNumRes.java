/*
 * Holds one date string and that day's planned count as a plain bean; toString prints both fields,
 * so an unset count appears as null.
 */
package com.brireno.smartpig.entity;

/**
 * 部分返回类
 */
public class ImmuneInjectionPlanJobNumRes {

    private String immuneDate;//日期
    private Integer totalVolumeTimes;//当日计划数

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public Integer getTotalVolumeTimes() {
        return totalVolumeTimes;
    }

    public void setTotalVolumeTimes(Integer totalVolumeTimes) {
        this.totalVolumeTimes = totalVolumeTimes;
    }

    @Override
    public String toString() {
        return "ImmuneInjectionPlanJobNumRes{" +
                "immuneDate='" + immuneDate + '\'' +
                ", totalVolumeTimes=" + totalVolumeTimes +
                '}';
    }
}

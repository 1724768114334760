/*
 * Carries a farm id and a day count for a recent-days motility query; lastDays is an Integer, so
 * it stays null until set and no default window is applied here.
 */
package com.brireno.smartpig.entity.request;

/**
 * @ClassName SpermMotilityCountReq
 * @Description 最近X天采精任务的精子活力数据请求类
 */
public class SpermMotilityCountReq {
    private String farmId;
    private Integer lastDays;   //最近X天

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Integer getLastDays() {
        return lastDays;
    }

    public void setLastDays(Integer lastDays) {
        this.lastDays = lastDays;
    }
}

/*
 * Holds a recStatus value and its recUpdateTime, both as plain strings passed through unchanged,
 * with no parsing or validation.
 */
package com.brireno.smartpig.entity;

public class GetPigletReceivePrepareSwitchInfoRsp {
    private String recStatus;
    private String recUpdateTime;

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getRecUpdateTime() {
        return recUpdateTime;
    }

    public void setRecUpdateTime(String recUpdateTime) {
        this.recUpdateTime = recUpdateTime;
    }
}

/*
 * Pairs a device id with a count of injections already made; both are nullable and read or set
 * directly, with no toString override.
 */
package com.brireno.smartpig.entity.request;

public class FreeInjectUpdateInjectedTimesReq {

    /**
     * 芯片SN
     */
    private String deviceId;
    /**
     * 已注射次数
     */
    private Integer injectedTimes;

    public Integer getInjectedTimes() {
        return injectedTimes;
    }

    public void setInjectedTimes(Integer injectedTimes) {
        this.injectedTimes = injectedTimes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

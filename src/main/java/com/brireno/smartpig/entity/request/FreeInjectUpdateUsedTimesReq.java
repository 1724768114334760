/*
 * Pairs a device id with a temporary used count, plus a deprecated mainId, as plain fields with
 * direct getters and setters.
 */
package com.brireno.smartpig.entity.request;

public class FreeInjectUpdateUsedTimesReq {

    /**
     * Still settable and readable, but toString leaves it out, so the printed form omits it.
     */
    @Deprecated
    private String mainId;
    /**
     * 已喂次数
     */
    private Integer usedTimesTmp;
    /**
     * 芯片SN
     */
    private String deviceId;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    /**
     * Boxed, so it is null when never set.
     */
    public Integer getUsedTimesTmp() {
        return usedTimesTmp;
    }

    public void setUsedTimesTmp(Integer usedTimesTmp) {
        this.usedTimesTmp = usedTimesTmp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "FreeInjectUpdateUsedTimesReq{" +
                "usedTimesTmp=" + usedTimesTmp +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}

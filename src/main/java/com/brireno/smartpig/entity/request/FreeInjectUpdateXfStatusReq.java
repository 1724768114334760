/*
 * Pairs a device id with a status string; both are plain nullable fields set and read directly.
 */
package com.brireno.smartpig.entity.request;

public class FreeInjectUpdateXfStatusReq {

    /**
     * 芯片SN
     */
    private String deviceId;
    /**
     * 续费状态
     */
    private String xfStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Any string is accepted; this class defines no set of allowed status values.
     */
    public String getXfStatus() {
        return xfStatus;
    }

    public void setXfStatus(String xfStatus) {
        this.xfStatus = xfStatus;
    }
    @Override
    public String toString() {
        return "FreeInjectUpdateXfStatusReq{" +
                "deviceId='" + deviceId + '\'' +
                ", xfStatus='" + xfStatus + '\'' +
                '}';
    }
}

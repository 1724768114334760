/*
 * Frequency trend response that pairs a list of CoughDeviceItem entries with a list of
 * CoughFreqDeviceTrendVO entries.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughFreqTrendVO {
    /**
     * The two lists are set separately, so this class does not match their order or lengths.
     */
    private List<CoughDeviceItem> deviceList;
    private List<CoughFreqDeviceTrendVO> deviceTrends;

    public List<CoughDeviceItem> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CoughDeviceItem> deviceList) {
        this.deviceList = deviceList;
    }

    public List<CoughFreqDeviceTrendVO> getDeviceTrends() {
        return deviceTrends;
    }

    public void setDeviceTrends(List<CoughFreqDeviceTrendVO> deviceTrends) {
        this.deviceTrends = deviceTrends;
    }
}

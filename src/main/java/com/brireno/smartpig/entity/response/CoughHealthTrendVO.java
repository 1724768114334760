/*
 * Health trend response holding a unit health curve of UnitHealthPoint values, a list of
 * CoughDeviceItem entries and per-device CoughDeviceTrendVO trends.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughHealthTrendVO {
    /**
     * Each of the three lists is set on its own and returned by reference, and none is derived
     * from another, so keeping them consistent is up to the code that fills them.
     */
    private List<UnitHealthPoint> unitHealthCurve;
    private List<CoughDeviceItem> deviceList;
    private List<CoughDeviceTrendVO> deviceTrends;

    public List<CoughDeviceItem> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CoughDeviceItem> deviceList) {
        this.deviceList = deviceList;
    }

    public List<CoughDeviceTrendVO> getDeviceTrends() {
        return deviceTrends;
    }

    public void setDeviceTrends(List<CoughDeviceTrendVO> deviceTrends) {
        this.deviceTrends = deviceTrends;
    }

    public List<UnitHealthPoint> getUnitHealthCurve() {
        return unitHealthCurve;
    }

    public void setUnitHealthCurve(List<UnitHealthPoint> unitHealthCurve) {
        this.unitHealthCurve = unitHealthCurve;
    }
}

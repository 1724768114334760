/*
 * Holds a status update with farm and main ids, a status string, two clean flags, a real total
 * count, a chip SN and a list of content strings, each with a direct getter and setter and no
 * checks.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

/**
 * Has no toString override, so printing it shows only the class name and hash code, unlike
 * FreeInjectDeviceStatusReq.
 */
public class FreeInjectStatusReq {
    private String farmId;
    private String mainId;
    private String injectStatus;
    /**
     * Boxed flags: null means not set and differs from false, and unboxing a null one throws.
     */
    private Boolean lastShutdownClean;
    private Boolean curStartClean;
    private Integer hdRealTotalTimes;

    private String chipSn;
    /**
     * Typed as ArrayList, so the List from FreeInjectDeviceStatusReq.getContentList cannot be
     * assigned here without copying or casting.
     */
    private ArrayList<String> contentList;

    public Boolean getCurStartClean() {
        return curStartClean;
    }

    public void setCurStartClean(Boolean curStartClean) {
        this.curStartClean = curStartClean;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Integer getHdRealTotalTimes() {
        return hdRealTotalTimes;
    }

    public void setHdRealTotalTimes(Integer hdRealTotalTimes) {
        this.hdRealTotalTimes = hdRealTotalTimes;
    }

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public Boolean getLastShutdownClean() {
        return lastShutdownClean;
    }

    public void setLastShutdownClean(Boolean lastShutdownClean) {
        this.lastShutdownClean = lastShutdownClean;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }

    public ArrayList<String> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<String> contentList) {
        this.contentList = contentList;
    }
}

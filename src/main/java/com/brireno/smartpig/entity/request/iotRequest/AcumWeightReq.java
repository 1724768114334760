/*
 * Request body that carries a pig house id, a start and end time, an org uid and a list of
 * AcumWeight records. It is a plain mutable holder with no validation, so each field stays null
 * until its setter is called.
 */
package com.brireno.smartpig.entity.request.iotRequest;

import com.brireno.smartpig.entity.iotEntity.AcumWeight;

import java.util.List;

public class AcumWeightReq {
    private String pigHouseId;
    /**
     * Both times are kept as raw strings: nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private String orgUid;
    /**
     * The getter returns this same list reference rather than a copy, so a caller that adds to it
     * changes the request itself.
     */
    private List<AcumWeight> acumWeightReqList;

    public String getPigHouseId() {
        return pigHouseId;
    }

    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public List<AcumWeight> getAcumWeightReqList() {
        return acumWeightReqList;
    }

    public void setAcumWeightReqList(List<AcumWeight> acumWeightReqList) {
        this.acumWeightReqList = acumWeightReqList;
    }
}

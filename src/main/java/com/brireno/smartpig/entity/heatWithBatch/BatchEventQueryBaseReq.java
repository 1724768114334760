/*
 * Common filter fields for batch event pig queries, layered on the paging fields of `PageRequest`.
 * `BatchEventPigPageReq` extends it for per-batch listing. Every field is optional and defaults to
 * null, so a caller sets only the filters it needs.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import com.brireno.smartpig.entity.PageRequest;

import java.util.List;

public class BatchEventQueryBaseReq extends PageRequest {
    private String farmId;
    /**
     * Kept as a string, unlike the millisecond `lastHeatDate` on `BatchEventPigInfoItem`. No date
     * format is enforced here.
     */
    private String eventDate;
    private String houseId;
    /**
     * The getter and setter hand over the caller's list reference directly, so later changes to
     * that list show up in this request.
     */
    private List<String> unitIDs;
    private String pigType;
    private String status; // 猪只状态
    /**
     * Animal ids to leave out of the result. It is stored by reference like `unitIDs`, and null
     * and empty are distinct values.
     */
    private List<String> excludeAnimalIdList;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getExcludeAnimalIdList() {
        return excludeAnimalIdList;
    }

    public void setExcludeAnimalIdList(List<String> excludeAnimalIdList) {
        this.excludeAnimalIdList = excludeAnimalIdList;
    }
}

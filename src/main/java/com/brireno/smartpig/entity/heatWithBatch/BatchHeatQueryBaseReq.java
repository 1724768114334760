/*
 * Common filter fields for batch heat queries, layered on the paging fields of `PageRequest` and
 * extended by `BatchHeatReq`. It parallels `BatchEventQueryBaseReq` but filters on `heatDate`
 * instead of `eventDate`. It also adds `unqualifiedFlag`. Every field defaults to null, so unset
 * filters are simply absent.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import com.brireno.smartpig.entity.PageRequest;

import java.util.List;

public class BatchHeatQueryBaseReq extends PageRequest {
    private String farmId;
    /**
     * A string like the other request dates. Nothing here enforces a format.
     */
    private String heatDate;
    private String houseId;
    private List<String> unitIDs;
    private String pigType;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns it unchanged.
     */
    private List<String> excludeAnimalIdList;
    /**
     * Boxed, so null (not set) differs from 0. This class gives no meaning to particular values.
     */
    private Integer unqualifiedFlag;
    private String status; // 猪只状态

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHeatDate() {
        return heatDate;
    }

    public void setHeatDate(String heatDate) {
        this.heatDate = heatDate;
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

    public List<String> getExcludeAnimalIdList() {
        return excludeAnimalIdList;
    }

    public void setExcludeAnimalIdList(List<String> excludeAnimalIdList) {
        this.excludeAnimalIdList = excludeAnimalIdList;
    }

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Paged request for electronic ear tags in the unbind flow. It adds optional farm, ear tag, event
 * date and electronic tag filters, plus two flags, to the paging fields it inherits from
 * PageRequest.
 */
package com.brireno.smartpig.entity.electronic;

import com.brireno.smartpig.entity.PageRequest;

/**
 * 饲养管理-解绑-查询电子耳标-分页请求对象
 */
public class EarnocksPageReq extends PageRequest {
    private String farmId;
    private String earnock;
    /**
     * Event date is sent as text, so the caller decides the format.
     */
    private String eventDate;
    private String electronicEarnock;
    //电子标签不为空
    private Boolean electronicEarnockNotEmpty;
    //不包括离场
    private Boolean excludeDeparture;

    /**
     * Both flags are boxed and start as null. The boolean getters report an unset flag as false.
     */
    public boolean isElectronicEarnockNotEmpty() {
        return Boolean.TRUE.equals(electronicEarnockNotEmpty);
    }

    /**
     * Boolean.TRUE.equals avoids unboxing a null, which would throw NullPointerException.
     */
    public boolean isExcludeDeparture() {
        return Boolean.TRUE.equals(excludeDeparture);
    }

    /**
     * The setters take a primitive boolean, so once a flag has been set it can only be switched
     * between true and false, never back to unset.
     */
    public void setExcludeDeparture(boolean excludeDeparture) {
        this.excludeDeparture = excludeDeparture;
    }

    public void setElectronicEarnockNotEmpty(boolean electronicEarnockNotEmpty) {
        this.electronicEarnockNotEmpty = electronicEarnockNotEmpty;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }
}

/*
 * Filters for a paged query of all ear tag pairings: animal id, piglet id, a binding date range,
 * farm, filling user and an ear tag match text, all on top of the paging fields from PageRequest.
 * Every filter is a String and may be left null.
 */
package com.brireno.smartpig.entity.electronic;

import com.brireno.smartpig.entity.PageRequest;

/**
 * 查询所有的耳标信息输入参数
 */
public class ElectronicEarnocksPageReq extends PageRequest {
    private String animalId;
    private String pigletId;
    /**
     * Both range bounds are plain text; whether each one is inclusive, and what format it must
     * use, is decided by whatever receives the request.
     */
    private String bindingDateEnd;
    private String bindingDateStart;
    private String farmId;
    private String fillUserId;
    /**
     * A single text value used to match ear tags; it is not split into separate ear tag and
     * electronic tag filters.
     */
    private String matchEarnock;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public String getBindingDateEnd() {
        return bindingDateEnd;
    }

    public void setBindingDateEnd(String bindingDateEnd) {
        this.bindingDateEnd = bindingDateEnd;
    }

    public String getBindingDateStart() {
        return bindingDateStart;
    }

    public void setBindingDateStart(String bindingDateStart) {
        this.bindingDateStart = bindingDateStart;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getMatchEarnock() {
        return matchEarnock;
    }

    public void setMatchEarnock(String matchEarnock) {
        this.matchEarnock = matchEarnock;
    }


}

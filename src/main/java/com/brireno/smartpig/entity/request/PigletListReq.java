/*
 * Holds piglet filters on top of PageRequest's paging: a piglet uid, a sow animal id, a farm, a
 * single chosen date and a begin/end date pair. Every field is a String kept exactly as set, so
 * dates are neither parsed nor checked here.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class PigletListReq extends PageRequest {
    private String pigletUid;
    private String sowAnimalId;
    private String farmId;
    /**
     * chooseDate and the begin/end pair are independent fields; nothing here clears one when
     * another is set, so a caller may send both.
     */
    private String chooseDate;
    private String beginDateString;
    private String endDateString;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getChooseDate() {
        return chooseDate;
    }

    public void setChooseDate(String chooseDate) {
        this.chooseDate = chooseDate;
    }

    public String getPigletUid() {
        return pigletUid;
    }

    public void setPigletUid(String pigletUid) {
        this.pigletUid = pigletUid;
    }

    public String getSowAnimalId() {
        return sowAnimalId;
    }

    public void setSowAnimalId(String sowAnimalId) {
        this.sowAnimalId = sowAnimalId;
    }

    public String getBeginDateString() {
        return beginDateString;
    }

    public void setBeginDateString(String beginDateString) {
        this.beginDateString = beginDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }
}

/*
 * Adds a piglet uid, a farm and a begin and end test date to PageRequest's paging state. All four
 * are Strings held exactly as given; the bounds are not parsed, ordered or defaulted here, and
 * unset values stay null.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class PigletTestListReq extends PageRequest {

    private String pigletUid;
    private String farmId;
    /**
     * A begin date later than the end date is accepted as it is.
     */
    private String pigletTestBeginDateString;
    private String pigletTestEndDateString;

    public String getPigletUid() {
        return pigletUid;
    }

    public void setPigletUid(String pigletUid) {
        this.pigletUid = pigletUid;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigletTestBeginDateString() {
        return pigletTestBeginDateString;
    }

    public void setPigletTestBeginDateString(String pigletTestBeginDateString) {
        this.pigletTestBeginDateString = pigletTestBeginDateString;
    }

    public String getPigletTestEndDateString() {
        return pigletTestEndDateString;
    }

    public void setPigletTestEndDateString(String pigletTestEndDateString) {
        this.pigletTestEndDateString = pigletTestEndDateString;
    }
}

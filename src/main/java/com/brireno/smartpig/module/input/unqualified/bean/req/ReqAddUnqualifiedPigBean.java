/*
 * Request body for adding an entry: a nested selection request, an event date, house, unit and
 * farm ids, a list of reasons and an expected quantity. It has setters only, so callers fill it
 * and nothing in it reads values back.
 */
package com.brireno.smartpig.module.input.unqualified.bean.req;

import java.util.List;

public class ReqAddUnqualifiedPigBean {
    private ReqUnqualifiedPigs selectionReq;
    /**
     * The date is a plain String, so its format is whatever the caller puts in.
     */
    private String eventDate;
    private String houseId;
    private String unitId;
    private List<String> reasonList;
    /**
     * Stays 0 when setExpectQuantity is never called, because it is a primitive int.
     */
    private int expectQuantity;
    private String farmId;

    public void setSelectionReq(ReqUnqualifiedPigs selectionReq) {
        this.selectionReq = selectionReq;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }

    public void setExpectQuantity(int expectQuantity) {
        this.expectQuantity = expectQuantity;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Holds a pig type, a single immune date, a list of immune dates and a farm id for one query, each
 * set through its own setter.
 */
package com.brireno.smartpig.entity.request;

import java.util.LinkedList;

public class ImmuneInjectionPlanQueryReq {
    private String pigType;
    private String immuneDate;
    /**
     * The field and its setter are typed LinkedList, so a caller with another List implementation
     * must copy it into a LinkedList first; the reference passed is stored, not copied.
     */
    private LinkedList<String> immuneDateList;
    private String farmId;

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public void setImmuneDateList(LinkedList<String> immuneDateList) {
        this.immuneDateList = immuneDateList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

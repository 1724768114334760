/*
 * Write-only request object: callers fill batch, batch type, farm, age, herd count, estrus date,
 * method and a list of EstrusInductionAnimalItem entries through setters, and nothing in the class
 * reads them back.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class EstrusInductionReq {
    private String batchId;
    private String batchType;
    /**
     * dayAge is held as a String rather than a number, as is herdQty, so callers pass text and no
     * numeric check happens here.
     */
    private String dayAge;
    private Date estrusDate;
    private String farmId;
    private String herdQty;
    private List<EstrusInductionAnimalItem> list;
    private String inducedMethod;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public void setDayAge(String dayAge) {
        this.dayAge = dayAge;
    }

    public void setEstrusDate(Date estrusDate) {
        this.estrusDate = estrusDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHerdQty(String herdQty) {
        this.herdQty = herdQty;
    }

    public void setList(List<EstrusInductionAnimalItem> list) {
        this.list = list;
    }

    public void setInducedMethod(String inducedMethod) {
        this.inducedMethod = inducedMethod;
    }
}

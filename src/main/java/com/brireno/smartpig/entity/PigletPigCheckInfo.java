/*
 * Holds one batch's id and code with four integer quantities: eventQuantity and pigletQuantity,
 * each paired with an old counterpart. The class only stores values. Nothing here compares old and
 * current numbers or keeps them consistent, and unlike the Parcelable entities beside it, it has
 * no parceling.
 */
package com.brireno.smartpig.entity;

public class PigletPigCheckInfo {
    private String batchCode;
    private String batchId;
    /**
     * All four quantities default to 0 when unset, so a zero cannot be told apart from a value
     * that was never supplied.
     */
    private int eventQuantity;
    private int oldEventQuantity;
    private int oldPigletQuantity;
    private int pigletQuantity;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getEventQuantity() {
        return eventQuantity;
    }

    public void setEventQuantity(int eventQuantity) {
        this.eventQuantity = eventQuantity;
    }

    public int getOldEventQuantity() {
        return oldEventQuantity;
    }

    public void setOldEventQuantity(int oldEventQuantity) {
        this.oldEventQuantity = oldEventQuantity;
    }

    public int getOldPigletQuantity() {
        return oldPigletQuantity;
    }

    public void setOldPigletQuantity(int oldPigletQuantity) {
        this.oldPigletQuantity = oldPigletQuantity;
    }

    public int getPigletQuantity() {
        return pigletQuantity;
    }

    public void setPigletQuantity(int pigletQuantity) {
        this.pigletQuantity = pigletQuantity;
    }
}

/*
 * Plain request bean holding four string identifiers: complayId, earnock, farmId and transferId.
 * Nothing here validates or defaults them, so any field left unset stays null when the request is
 * used.
 */
package com.brireno.smartpig.entity.request;

public class BreedRecordEarnockReq {
    private String complayId;
    private String earnock;
    private String farmId;
    private String transferId;

    public String getComplayId() {
        return complayId;
    }

    public void setComplayId(String complayId) {
        this.complayId = complayId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}

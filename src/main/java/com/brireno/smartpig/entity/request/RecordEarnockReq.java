/*
 * Payload carrying earnock, type, transferType, complayId and farmId. All five are set-only
 * strings with no checks, and nothing here reads them back.
 */
package com.brireno.smartpig.entity.request;

public class RecordEarnockReq {
    private String earnock;
    private String type;
    private String transferType;
    private String complayId;
    private String farmId;

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setComplayId(String complayId) {
        this.complayId = complayId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

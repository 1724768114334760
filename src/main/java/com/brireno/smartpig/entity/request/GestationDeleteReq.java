/*
 * Request holder for deleting gestation records. It carries a confirm status, a uid, a client flag
 * and a list of per-animal line entries; the accessors pass the values straight through.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class GestationDeleteReq {
    private String confirmStatus;
    private String uid;
    private String clientFlag;
    /**
     * Each GestationLineInfo entry pairs an animal id with its earnock and its own uid; the list
     * is null until set.
     */
    private ArrayList<GestationLineInfo> lineList;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public ArrayList<GestationLineInfo> getLineList() {
        return lineList;
    }

    public void setLineList(ArrayList<GestationLineInfo> lineList) {
        this.lineList = lineList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClientFlag() {
        return clientFlag;
    }

    public void setClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }
}

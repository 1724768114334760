/*
 * Names one pig pen and the RFID numbers to unbind from it. setRfidNos stores the caller's list
 * itself, so the list is null until set, and later edits to the caller's list show up here.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class UnbindRfidReq {

    /**
     * pigPenId : 1
     * rfidNos : ["string"]
     */

    private String pigPenId;
    private ArrayList<String> rfidNos;

    public String getPigPenId() {
        return pigPenId;
    }

    public void setPigPenId(String pigPenId) {
        this.pigPenId = pigPenId;
    }

    public ArrayList<String> getRfidNos() {
        return rfidNos;
    }

    public void setRfidNos(ArrayList<String> rfidNos) {
        this.rfidNos = rfidNos;
    }
}

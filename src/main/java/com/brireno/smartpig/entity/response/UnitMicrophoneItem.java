/*
 * Groups a list of UnitMicrophoneDetail readings under one sn string.
 */
package com.brireno.smartpig.entity.response;

import java.util.ArrayList;

public class UnitMicrophoneItem {
    /**
     * The list is held by reference and returned as is, so changes a caller makes to it show up
     * here. It is null until set.
     */
    private ArrayList<UnitMicrophoneDetail> microphoneDetailList;
    private String sn;

    public ArrayList<UnitMicrophoneDetail> getMicrophoneDetailList() {
        return microphoneDetailList;
    }

    public void setMicrophoneDetailList(ArrayList<UnitMicrophoneDetail> microphoneDetailList) {
        this.microphoneDetailList = microphoneDetailList;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}

/*
 * Groups three string lists: error messages, tag numbers and the pen numbers those tags map to.
 * The lists are stored and returned by reference. Nothing here ties the tag list to the pen list
 * by length or order, so any pairing between them is up to the code that fills and reads them.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigPenRfidBindTipRes {
    /**
     * 错误提示
     */
    private ArrayList<String> errorMsgList;
    /**
     * 标签号列表
     */
    private ArrayList<String> handBindPenRfidList;
    /**
     * 标签对应的栏位号列表
     */
    private ArrayList<String> handBindPenNoList;


    public ArrayList<String> getErrorMsgList() {
        return errorMsgList;
    }

    public void setErrorMsgList(ArrayList<String> errorMsgList) {
        this.errorMsgList = errorMsgList;
    }

    public ArrayList<String> getHandBindPenRfidList() {
        return handBindPenRfidList;
    }

    public void setHandBindPenRfidList(ArrayList<String> handBindPenRfidList) {
        this.handBindPenRfidList = handBindPenRfidList;
    }

    public ArrayList<String> getHandBindPenNoList() {
        return handBindPenNoList;
    }

    public void setHandBindPenNoList(ArrayList<String> handBindPenNoList) {
        this.handBindPenNoList = handBindPenNoList;
    }

}

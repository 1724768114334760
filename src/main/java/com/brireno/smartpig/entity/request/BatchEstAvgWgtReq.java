/*
 * Request for the estimated average weights of several batches at once, given a list of batch ids
 * and one search date string. The list is stored as passed with no copy, so later changes made by
 * the caller show through.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class BatchEstAvgWgtReq {

    private ArrayList<String> batchIdList;
    private String searchDate;

    public ArrayList<String> getBatchIdList() {
        return batchIdList;
    }

    public void setBatchIdList(ArrayList<String> batchIdList) {
        this.batchIdList = batchIdList;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }
}

/*
 * Adds to PageResult one page of WeanBatchResponse rows, a type imported from the request package,
 * held in dataList and null until set.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.request.WeanBatchResponse;

import java.util.ArrayList;

public class PageDataResultOfWeanBatchResponse  extends PageResult {

    private ArrayList<WeanBatchResponse> dataList;

    public ArrayList<WeanBatchResponse> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<WeanBatchResponse> dataList) {
        this.dataList = dataList;
    }
}

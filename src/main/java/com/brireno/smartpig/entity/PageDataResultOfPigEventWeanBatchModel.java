/*
 * Adds to the PageResult base one page of PigEventWeanBatchModel rows in dataList, which stays
 * null until setDataList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageDataResultOfPigEventWeanBatchModel  extends PageResult {

    private ArrayList<PigEventWeanBatchModel> dataList;

    public ArrayList<PigEventWeanBatchModel> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<PigEventWeanBatchModel> dataList) {
        this.dataList = dataList;
    }

}

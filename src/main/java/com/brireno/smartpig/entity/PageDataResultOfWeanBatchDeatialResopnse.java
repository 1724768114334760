/*
 * Adds to PageResult one page of WeanBatchDeatialUnitResopnse rows in dataList, plus three integer
 * totals: sumQuantity, sumSowNum and sumStartes. The totals are stored as given, not computed from
 * the rows, and default to zero.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageDataResultOfWeanBatchDeatialResopnse extends PageResult {

    private int sumQuantity;
    private int sumSowNum;
    private int sumStartes;
    private ArrayList<WeanBatchDeatialUnitResopnse> dataList;

    public int getSumQuantity() {
        return sumQuantity;
    }

    public void setSumQuantity(int sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    /**
     * The sumSowNum accessors are spelled getSumSowNu and setSumSowNu, so callers must use that
     * spelling.
     */
    public int getSumSowNu() {
        return sumSowNum;
    }

    public void setSumSowNu(int sumSowNum) {
        this.sumSowNum = sumSowNum;
    }

    public int getSumStartes() {
        return sumStartes;
    }

    public void setSumStartes(int sumStartes) {
        this.sumStartes = sumStartes;
    }

    public ArrayList<WeanBatchDeatialUnitResopnse> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<WeanBatchDeatialUnitResopnse> dataList) {
        this.dataList = dataList;
    }
}

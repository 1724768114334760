/*
 * Wraps a page of sale-batch house-unit herd entries. The paging fields come from PageResult, and
 * this class adds the list of rows for the page.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class SalePigBatchHouseUnitHerdsResult extends PageResult {

    /**
     * Left null until set. Callers must check for null before iterating.
     */
    private ArrayList<SalePigBatchHouseUnitHerdsInfo> resultList;

    public ArrayList<SalePigBatchHouseUnitHerdsInfo> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<SalePigBatchHouseUnitHerdsInfo> resultList) {
        this.resultList = resultList;
    }
}

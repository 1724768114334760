/*
 * Adds resultList of SalePigBatchHerdsInfo rows to PageResult's paging fields; the rows sit under
 * resultList, not list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SalePigBatchHerdsResult extends PageResult{
    private List<SalePigBatchHerdsInfo> resultList;
    public List<SalePigBatchHerdsInfo> getResultList() {
        return resultList;
    }
    public void setResultList(List<SalePigBatchHerdsInfo> resultList) {
        this.resultList = resultList;
    }

}

/*
 * Has the same shape as CommonQueryPigletsPageResult: a PageResult with a record list and an
 * errorEarnockList of strings. Here each record is a TransBreedEarnockResult.ListBean instead of a
 * CommonQueryPigletsItem, and both lists stay null until set.
 */
package com.brireno.smartpig.entity.pigletManageResult;

import com.brireno.smartpig.entity.PageResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;

import java.util.ArrayList;

public class CommonQueryPigletsPageResult2 extends PageResult {

    private ArrayList<TransBreedEarnockResult.ListBean> list;
    private ArrayList<String> errorEarnockList;

    public ArrayList<TransBreedEarnockResult.ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<TransBreedEarnockResult.ListBean> list) {
        this.list = list;
    }

    public ArrayList<String> getErrorEarnockList() {
        return errorEarnockList;
    }

    public void setErrorEarnockList(ArrayList<String> errorEarnockList) {
        this.errorEarnockList = errorEarnockList;
    }

}

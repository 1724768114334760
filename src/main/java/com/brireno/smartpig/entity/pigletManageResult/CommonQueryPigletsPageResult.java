/*
 * Extends the PageResult base with a list of CommonQueryPigletsItem records and a separate
 * errorEarnockList of strings. Both getters return the stored list itself, not a copy, so changes
 * a caller makes show up here.
 */
package com.brireno.smartpig.entity.pigletManageResult;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CommonQueryPigletsPageResult extends PageResult {

    private ArrayList<CommonQueryPigletsItem> list;
    private ArrayList<String> errorEarnockList;

    public ArrayList<CommonQueryPigletsItem> getList() {
        return list;
    }

    public void setList(ArrayList<CommonQueryPigletsItem> list) {
        this.list = list;
    }

    public ArrayList<String> getErrorEarnockList() {
        return errorEarnockList;
    }

    public void setErrorEarnockList(ArrayList<String> errorEarnockList) {
        this.errorEarnockList = errorEarnockList;
    }

}

/*
 * Paged response whose list holds PigHealthDataBase.PigInfoResult records next to whatever
 * PageResult defines.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * Purpose：个体信息-分页返回结果
 */

public class PigInfoPageResult extends PageResult{

    /**
     * Null until setList is called, so readers must check it before iterating.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> list = null;

    public ArrayList<PigHealthDataBase.PigInfoResult> getList() {
        return list;
    }

    public void setList(ArrayList<PigHealthDataBase.PigInfoResult> list) {
        this.list = list;
    }
}

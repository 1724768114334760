/*
 * Adds to PageResult one page of PigletBatchTestItem rows in list, which stays null until setList
 * is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageListResultOfPigletBatchTestItem extends PageResult {

    private ArrayList<PigletBatchTestItem> list;

    public ArrayList<PigletBatchTestItem> getList() {
        return list;
    }

    public void setList(ArrayList<PigletBatchTestItem> list) {
        this.list = list;
    }
}

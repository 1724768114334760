/*
 * Adds to PageResult one page of PigletEarnockItemList rows in list, which stays null until
 * setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageListResultOfPigletEarnockItemList extends PageResult {
    private ArrayList<PigletEarnockItemList> list;

    public ArrayList<PigletEarnockItemList> getList() {
        return list;
    }

    public void setList(ArrayList<PigletEarnockItemList> list) {
        this.list = list;
    }
}

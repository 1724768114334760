/*
 * Adds to PageResult one page of PigPenWithRfidNoRes rows in list, which stays null until setList
 * is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageListResultOfPigPenWithRfidNoRes extends PageResult {

    private ArrayList<PigPenWithRfidNoRes> list;

    public ArrayList<PigPenWithRfidNoRes> getList() {
        return list;
    }

    public void setList(ArrayList<PigPenWithRfidNoRes> list) {
        this.list = list;
    }
}

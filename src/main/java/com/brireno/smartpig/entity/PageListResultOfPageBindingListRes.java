/*
 * Adds to PageResult one page of PageBindingListRes binding records in list, which stays null
 * until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageListResultOfPageBindingListRes extends PageResult {
    private ArrayList<PageBindingListRes> list;

    public ArrayList<PageBindingListRes> getList() {
        return list;
    }

    public void setList(ArrayList<PageBindingListRes> list) {
        this.list = list;
    }
}

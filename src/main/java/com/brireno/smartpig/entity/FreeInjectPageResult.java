/*
 * Pairs the paging data inherited from PageResult with the list of FreeInjectItem records for one
 * page. The list stays null until it is set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class FreeInjectPageResult extends PageResult{

    private ArrayList<FreeInjectItem> list;

    public ArrayList<FreeInjectItem> getList() {
        return list;
    }

    public void setList(ArrayList<FreeInjectItem> list) {
        this.list = list;
    }

}

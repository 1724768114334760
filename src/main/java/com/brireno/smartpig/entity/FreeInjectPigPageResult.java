/*
 * Extends PageResult with the list of FreeInjectPigItem records for one page. The list stays null
 * until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class FreeInjectPigPageResult extends PageResult{

    private ArrayList<FreeInjectPigItem> list;

    public ArrayList<FreeInjectPigItem> getList() {
        return list;
    }

    public void setList(ArrayList<FreeInjectPigItem> list) {
        this.list = list;
    }
}

/*
 * Adds one ArrayList of HugeIMFContentTestPageItem rows to PageResult; the setter keeps the
 * caller's list reference and the getter returns it, null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class HugeIMFContentTestPageRsp extends PageResult {

    private ArrayList<HugeIMFContentTestPageItem> list;

    public ArrayList<HugeIMFContentTestPageItem> getList() {
        return list;
    }

    public void setList(ArrayList<HugeIMFContentTestPageItem> list) {
        this.list = list;
    }
}

/*
 * Adds one ArrayList of HugeIMFContentTestPigSelectionItem rows to PageResult; the setter stores
 * the caller's list reference and the getter returns it, null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class HugeIMFContentTestPigSelectionPageRsp extends PageResult {

    private ArrayList<HugeIMFContentTestPigSelectionItem> list;

    public ArrayList<HugeIMFContentTestPigSelectionItem> getList() {
        return list;
    }

    public void setList(ArrayList<HugeIMFContentTestPigSelectionItem> list) {
        this.list = list;
    }
}

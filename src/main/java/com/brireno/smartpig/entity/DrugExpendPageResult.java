/*
 * Adds a list of DrugExpendItem records to what PageResult carries; the list stays null until
 * setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class DrugExpendPageResult extends PageResult {
    private ArrayList<DrugExpendItem> list;

    public ArrayList<DrugExpendItem> getList() {
        return list;
    }

    public void setList(ArrayList<DrugExpendItem> list) {
        this.list = list;
    }
}

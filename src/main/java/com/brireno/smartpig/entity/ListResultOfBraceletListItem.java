/*
 * Adds a list of BraceletListItem entries to PageResult; the list is null until set and is shared
 * by reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class ListResultOfBraceletListItem extends PageResult {
    private ArrayList<BraceletListItem> dataList;

    public ArrayList<BraceletListItem> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<BraceletListItem> dataList) {
        this.dataList = dataList;
    }
}

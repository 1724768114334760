/*
 * Wraps a list of ElectronicEarnocksItem entries. Unlike the other page results here, it does not
 * extend PageResult, so it holds only this list, which is null until set.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;

import java.util.ArrayList;

public class ElectronicEarnocksPageResult {
    private ArrayList<ElectronicEarnocksItem> list;

    public ArrayList<ElectronicEarnocksItem> getList() {
        return list;
    }

    public void setList(ArrayList<ElectronicEarnocksItem> list) {
        this.list = list;
    }
}

/*
 * Extends PageResult with a list of EarnocksItem entries from the electronic package. The list is
 * null until set, and no other state is added.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.electronic.EarnocksItem;

import java.util.ArrayList;

public class EarnocksPageResult extends PageResult {
    private ArrayList<EarnocksItem> list;

    public ArrayList<EarnocksItem> getList() {
        return list;
    }

    public void setList(ArrayList<EarnocksItem> list) {
        this.list = list;
    }
}

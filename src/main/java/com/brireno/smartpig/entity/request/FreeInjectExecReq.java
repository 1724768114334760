/*
 * Wraps one ArrayList of execution items as a request; the setter and getter share the caller's
 * list reference, which stays null until set.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.FreeInjectExecItem;

import java.util.ArrayList;

public class FreeInjectExecReq {
    private ArrayList<FreeInjectExecItem> itemList;

    public ArrayList<FreeInjectExecItem> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<FreeInjectExecItem> itemList) {
        this.itemList = itemList;
    }
}

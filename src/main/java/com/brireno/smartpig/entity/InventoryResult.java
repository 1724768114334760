/*
 * Adds a list of InventoryListItem records to PageResult; the list is null until set and is shared
 * by reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class InventoryResult extends PageResult {
    private ArrayList<InventoryListItem> pigItems;

    public ArrayList<InventoryListItem> getPigItems() {
        return pigItems;
    }

    public void setPigItems(ArrayList<InventoryListItem> pigItems) {
        this.pigItems = pigItems;
    }
}

/*
 * Wraps one list of InventoryBatchCodeListItem entries; it is null until set and is returned by
 * reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class InventoryBatchCodeResult {
    private ArrayList<InventoryBatchCodeListItem> pigBatchCodeItems;

    public ArrayList<InventoryBatchCodeListItem> getPigBatchCodeItems() {
        return pigBatchCodeItems;
    }

    public void setPigBatchCodeItems(ArrayList<InventoryBatchCodeListItem> pigBatchCodeItems) {
        this.pigBatchCodeItems = pigBatchCodeItems;
    }
}

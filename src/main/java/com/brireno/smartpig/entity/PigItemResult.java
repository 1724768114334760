/*
 * Page result whose items are the Parcelable entity PigItem, held in an ArrayList that is stored
 * and returned as the same reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigItemResult extends PageResult {
    private ArrayList<PigItem> pigItems;

    public ArrayList<PigItem> getPigItems() {
        return pigItems;
    }

    public void setPigItems(ArrayList<PigItem> pigItems) {
        this.pigItems = pigItems;
    }
}

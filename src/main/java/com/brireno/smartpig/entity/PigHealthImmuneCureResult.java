/*
 * Wraps a list of PigHealthImmuneCureItemResult entries as one response object.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigHealthImmuneCureResult {

    /**
     * Starts as null, so getItemSimpleList returns null rather than an empty list until the setter
     * is called.
     */
    private ArrayList<PigHealthImmuneCureItemResult> itemSimpleList = null;

    public ArrayList<PigHealthImmuneCureItemResult> getItemSimpleList() {
        return itemSimpleList;
    }

    public void setItemSimpleList(ArrayList<PigHealthImmuneCureItemResult> itemSimpleList) {
        this.itemSimpleList = itemSimpleList;
    }
}

/*
 * Paged result that adds a list of PigletEarnockItemList entries to whatever paging state
 * PageResult provides.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigletEarnockResult extends PageResult {


    private ArrayList<PigletEarnockItemList> pigItems;

    public ArrayList<PigletEarnockItemList> getPigItems() {
        return pigItems;
    }

    public void setPigItems(ArrayList<PigletEarnockItemList> pigItems) {
        this.pigItems = pigItems;
    }



}

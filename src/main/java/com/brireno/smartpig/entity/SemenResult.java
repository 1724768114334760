/*
 * Adds a total pig count and a list of SemenItem records to whatever PageResult carries; it is a
 * plain holder with getters and setters only.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class SemenResult extends PageResult{
    private int totalPigs;
    /**
     * May be null until set; the getter hands back the stored list itself, not a copy.
     */
    private ArrayList<SemenItem> semenItems;

    public ArrayList<SemenItem> getSemenItems() {
        return semenItems;
    }

    public void setSemenItems(ArrayList<SemenItem> semenItems) {
        this.semenItems = semenItems;
    }

    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }
}

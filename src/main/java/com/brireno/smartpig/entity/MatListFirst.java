/*
 * Holds two separate lists of SowFirst entries, sowFirstDays and sowFirstEars. Nothing here
 * relates or merges them, and each stays null until its setter is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class MatListFirst {
    private ArrayList<SowFirst> sowFirstDays;
    private ArrayList<SowFirst> sowFirstEars;

    public ArrayList<SowFirst> getSowFirstDays() {
        return sowFirstDays;
    }

    public void setSowFirstDays(ArrayList<SowFirst> sowFirstDays) {
        this.sowFirstDays = sowFirstDays;
    }

    public ArrayList<SowFirst> getSowFirstEars() {
        return sowFirstEars;
    }

    public void setSowFirstEars(ArrayList<SowFirst> sowFirstEars) {
        this.sowFirstEars = sowFirstEars;
    }
}

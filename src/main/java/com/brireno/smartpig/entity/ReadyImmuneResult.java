/*
 * Carries the immune items as an ArrayList; the getter returns the same list instance it holds,
 * which is null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class ReadyImmuneResult {
    private ArrayList<PigImmuneItem> pigImmuneItems;

    public ArrayList<PigImmuneItem> getPigImmuneItems() {
        return pigImmuneItems;
    }

    public void setPigImmuneItems(ArrayList<PigImmuneItem> pigImmuneItems) {
        this.pigImmuneItems = pigImmuneItems;
    }
}

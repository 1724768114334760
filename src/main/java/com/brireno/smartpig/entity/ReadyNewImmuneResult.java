/*
 * Holds PigReadyImmuneItem entries under the List interface, so any List implementation can be
 * stored; the field stays null until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ReadyNewImmuneResult {

    /**
     * pigReadyImmuneItems
     */
    private List<PigReadyImmuneItem> pigReadyImmuneItems;

    public List<PigReadyImmuneItem> getPigReadyImmuneItems() {
        return pigReadyImmuneItems;
    }

    public void setPigReadyImmuneItems(List<PigReadyImmuneItem> pigReadyImmuneItems) {
        this.pigReadyImmuneItems = pigReadyImmuneItems;
    }

}

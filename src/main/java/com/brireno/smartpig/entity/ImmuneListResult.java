/*
 * Adds a list of immune list items to the paging fields inherited from PageResult; the list
 * reference is stored and returned as given.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ImmuneListResult extends PageResult {
    private List<ImmuneListItem> immuneListItems;

    public List<ImmuneListItem> getImmuneListItems() {
        return immuneListItems;
    }

    public void setImmuneListItems(List<ImmuneListItem> immuneListItems) {
        this.immuneListItems = immuneListItems;
    }
}

/*
 * Page response that adds a list of PigletRegisterItem records to the paging fields inherited from
 * PageResult; each item carries its own animal list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigletRegisterResult extends PageResult {
    private List<PigletRegisterItem> pigletRegisterItems;

    public List<PigletRegisterItem> getPigletRegisterItems() {
        return pigletRegisterItems;
    }

    public void setPigletRegisterItems(List<PigletRegisterItem> pigletRegisterItems) {
        this.pigletRegisterItems = pigletRegisterItems;
    }

}

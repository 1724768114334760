/*
 * Page result that adds only the pigItems list of DifOutBoarEarnockResult.ListBean entries to what
 * PageResult carries; the list is null until set and is stored and returned by reference.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigDocDetailListResult extends PageResult {
    private List<DifOutBoarEarnockResult.ListBean> pigItems;
    public List<DifOutBoarEarnockResult.ListBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<DifOutBoarEarnockResult.ListBean> pigItems) {
        this.pigItems = pigItems;
    }
}

/*
 * Extends PageResult with a read-only list of ReplaceEartagHistoryList rows.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ReplaceEartagHistoryResult extends PageResult {
    private List<ReplaceEartagHistoryList> list;

    public List<ReplaceEartagHistoryList> getList() {
        return list;
    }
}

/*
 * Extends PageResult with a single read-only list of PigletTestListItem rows.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigletTestResult extends PageResult {
    private List<PigletTestListItem> list;

    public List<PigletTestListItem> getList() {
        return list;
    }
}

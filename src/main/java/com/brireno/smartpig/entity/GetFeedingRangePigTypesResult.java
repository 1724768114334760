/*
 * Wraps the list of selectable pig types; the list may be null and is returned without copying.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetFeedingRangePigTypesResult {
    private List<GetFeedingRangePigTypesListResult> list;

    public List<GetFeedingRangePigTypesListResult> getList() {
        return list;
    }

    public void setList(List<GetFeedingRangePigTypesListResult> list) {
        this.list = list;
    }
}

/*
 * Adds a list of HealthCareListItem rows to the page, total page and total count fields inherited
 * from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class HealthCareResult extends PageResult {
    private List<HealthCareListItem> list;

    public List<HealthCareListItem> getList() {
        return list;
    }
}

/*
 * Pairs an integer total count with a list of items of type T, both read through getters.
 */
package com.brireno.smartpig.entity.electronic;

import java.util.List;

public class BasePageResult<T> {
    private int totalCount;
    private List<T> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }
}

/*
 * Wraps a read-only list of ReplaceEartagMultiplePig from the request package and declares no
 * paging fields of its own.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;

import java.util.List;

public class ReplaceEartagResult {
    private List<ReplaceEartagMultiplePig> list;

    public List<ReplaceEartagMultiplePig> getList() {
        return list;
    }
}

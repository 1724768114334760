/*
 * Extends PageResult with an ArrayList of CoughItem entries for one page; the paging fields come
 * from PageResult.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CoughPageResult extends PageResult {
    private ArrayList<CoughItem> list;

    public ArrayList<CoughItem> getList() {
        return list;
    }

    public void setList(ArrayList<CoughItem> list) {
        this.list = list;
    }
}

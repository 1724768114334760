/*
 * Holds one page of UnboundEarTagItem entries on top of PageResult's paging fields; list is null
 * until it is set.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class UnboundEarTagListResult extends PageResult{
    private ArrayList<UnboundEarTagItem> list;

    public ArrayList<UnboundEarTagItem> getList() {
        return list;
    }

    public void setList(ArrayList<UnboundEarTagItem> list) {
        this.list = list;
    }
}

/*
 * Holds one page of PregnancyUnboundPenItem entries; the paging fields come from PageResult, and
 * list stays null until setList is called.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class PregnancyUnboundPenListResult extends PageResult{
    private ArrayList<PregnancyUnboundPenItem> list;

    public ArrayList<PregnancyUnboundPenItem> getList() {
        return list;
    }

    public void setList(ArrayList<PregnancyUnboundPenItem> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of GetSalePigTotalItemResult entries; the stored ArrayList is returned as is and is
 * null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GetSalePigTotalResult {
    private ArrayList<GetSalePigTotalItemResult> list;

    public ArrayList<GetSalePigTotalItemResult> getList() {
        return list;
    }

    public void setList(ArrayList<GetSalePigTotalItemResult> list) {
        this.list = list;
    }
}

/*
 * Wraps an ArrayList of PigPenResult entries, with no paging fields, and passes the same list in
 * and out without copying.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigPenListResult {

    private ArrayList<PigPenResult> list;

    public ArrayList<PigPenResult> getList() {
        return list;
    }

    public void setList(ArrayList<PigPenResult> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of BatchEstAvgWgtItem entries, each pairing a batch id with a weight; the list is
 * null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class BatchEstAvgWgtRsp {
    private ArrayList<BatchEstAvgWgtItem> list;

    public ArrayList<BatchEstAvgWgtItem> getList() {
        return list;
    }

    public void setList(ArrayList<BatchEstAvgWgtItem> list) {
        this.list = list;
    }
}

package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * Wraps the per-schedule-type totals; the list is null until set.
 */
public class ToDoTotalCountResult {

    private ArrayList<ToDoTotalCount> list;

    public ArrayList<ToDoTotalCount> getList() {
        return list;
    }

    public void setList(ArrayList<ToDoTotalCount> list) {
        this.list = list;
    }
}

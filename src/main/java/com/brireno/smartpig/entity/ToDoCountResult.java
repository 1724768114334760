package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * Wraps the event count items; the list is null until set.
 */
public class ToDoCountResult {

    private ArrayList<ToDoCountEntity> list;

    public ArrayList<ToDoCountEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ToDoCountEntity> list) {
        this.list = list;
    }
}

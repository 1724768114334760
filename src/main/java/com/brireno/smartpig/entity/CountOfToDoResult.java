/*
 * Wraps one ArrayList of CountOfToDo entries with a getter and a setter, and nothing else.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * @Description: 返回的待办类型及数目列表
 */
public class CountOfToDoResult {

    private ArrayList<CountOfToDo> list;

    public ArrayList<CountOfToDo> getList() {
        return list;
    }

    public void setList(ArrayList<CountOfToDo> list) {
        this.list = list;
    }
}

/*
 * Wraps one list of CurePigItems; the getter returns the stored list itself, which is null until
 * set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 治疗所有栋舍下结果
 */
public class CurePigsResult {
    private ArrayList<CurePigItems> list;

    public ArrayList<CurePigItems> getList() {
        return list;
    }

    public void setList(ArrayList<CurePigItems> list) {
        this.list = list;
    }
}

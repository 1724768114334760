/*
 * Wraps one list of DataDefineAreaCodeExModel entries; the getter returns the stored list itself,
 * which is null until setList runs.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 自定义区域列表下返回数据
 */

public class DataDefineAreaCodeResult {
    private ArrayList<DataDefineAreaCodeExModel> list;

    public ArrayList<DataDefineAreaCodeExModel> getList() {
        return list;
    }

    public void setList(ArrayList<DataDefineAreaCodeExModel> list) {
        this.list = list;
    }
}

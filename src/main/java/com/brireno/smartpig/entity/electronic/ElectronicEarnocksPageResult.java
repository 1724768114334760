/*
 * Adds the list of ElectronicEarnocksItem pairing rows for one page to the fields inherited from
 * PageResult.
 */
package com.brireno.smartpig.entity.electronic;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

/**
 * 电子耳标-配对列表分页结果
 */

public class ElectronicEarnocksPageResult extends PageResult {
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy.
     */
    private ArrayList<ElectronicEarnocksItem> list;

    public ArrayList<ElectronicEarnocksItem> getList() {
        return list;
    }

    public void setList(ArrayList<ElectronicEarnocksItem> list) {
        this.list = list;
    }
}

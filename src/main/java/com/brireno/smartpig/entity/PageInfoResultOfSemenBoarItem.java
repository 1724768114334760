/*
 * Adds to PageResult one page of SemenBoarItem rows, held under content rather than list or
 * dataList, and null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 精液信息
 */
public class PageInfoResultOfSemenBoarItem extends PageResult {

    private ArrayList<SemenBoarItem> content;

    public ArrayList<SemenBoarItem> getContent() {
        return content;
    }

    public void setContent(ArrayList<SemenBoarItem> content) {
        this.content = content;
    }
}

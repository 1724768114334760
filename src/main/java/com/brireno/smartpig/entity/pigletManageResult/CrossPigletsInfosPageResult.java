/*
 * A PageResult that holds a list of CrossPigletsInfosItem records. The field is package-private,
 * so classes in this package can reach it without the accessors.
 */
package com.brireno.smartpig.entity.pigletManageResult;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CrossPigletsInfosPageResult extends PageResult {
    ArrayList<CrossPigletsInfosItem> list;

    public ArrayList<CrossPigletsInfosItem> getList() {
        return list;
    }

    public void setList(ArrayList<CrossPigletsInfosItem> list) {
        this.list = list;
    }
}

/*
 * Page response that adds a typed list of BackFatTestPageItem entries to the fields it inherits
 * from PageResult; the list stays null until set.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class BackFatTestPageRsp extends PageResult {
    private ArrayList<BackFatTestPageItem> list;

    public ArrayList<BackFatTestPageItem> getList() {
        return list;
    }

    public void setList(ArrayList<BackFatTestPageItem> list) {
        this.list = list;
    }
}

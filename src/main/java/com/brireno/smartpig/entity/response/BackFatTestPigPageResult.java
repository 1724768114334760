/*
 * Page response that adds a typed list of BackFatTestPigItem entries to the fields inherited from
 * PageResult; the list stays null until set.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class BackFatTestPigPageResult extends PageResult {
    private ArrayList<BackFatTestPigItem> list;

    public ArrayList<BackFatTestPigItem> getList() {
        return list;
    }

    public void setList(ArrayList<BackFatTestPigItem> list) {
        this.list = list;
    }
}

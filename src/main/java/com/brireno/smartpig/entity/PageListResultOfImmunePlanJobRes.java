/*
 * Adds to PageResult one page of ImmunePlanJobRes rows in list, which stays null until setList is
 * called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PageListResultOfImmunePlanJobRes extends PageResult {

    private ArrayList<ImmunePlanJobRes> list;

    public ArrayList<ImmunePlanJobRes> getList() {
        return list;
    }

    public void setList(ArrayList<ImmunePlanJobRes> list) {
        this.list = list;
    }
}

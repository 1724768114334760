/*
 * Extends PageResult with two lists: mainList of GesationInfo and lineList of GesationInfoDetail.
 * Both are null until set, and nothing in this class relates the entries of one list to the other.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GestationPageResult extends PageResult {
    private ArrayList<GesationInfoDetail> lineList;
    private ArrayList<GesationInfo> mainList;

    public ArrayList<GesationInfoDetail> getLineList() {
        return lineList;
    }

    public void setLineList(ArrayList<GesationInfoDetail> lineList) {
        this.lineList = lineList;
    }

    public ArrayList<GesationInfo> getMainList() {
        return mainList;
    }

    public void setMainList(ArrayList<GesationInfo> mainList) {
        this.mainList = mainList;
    }
}

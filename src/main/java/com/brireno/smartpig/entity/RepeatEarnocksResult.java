/*
 * Returns two lists together: electronicEarnockList as bare strings and repeatEarnockList as
 * RepeatEarnockElecItem pairs of earnock and electronic values. They are independent fields, so
 * nothing keeps them the same length or order.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class RepeatEarnocksResult {
    private ArrayList<String> electronicEarnockList;

    private ArrayList<RepeatEarnockElecItem> repeatEarnockList;

    public ArrayList<String> getElectronicEarnockList() {
        return electronicEarnockList;
    }

    public void setElectronicEarnockList(ArrayList<String> electronicEarnockList) {
        this.electronicEarnockList = electronicEarnockList;
    }

    public ArrayList<RepeatEarnockElecItem> getRepeatEarnockList() {
        return repeatEarnockList;
    }

    public void setRepeatEarnockList(ArrayList<RepeatEarnockElecItem> repeatEarnockList) {
        this.repeatEarnockList = repeatEarnockList;
    }
}

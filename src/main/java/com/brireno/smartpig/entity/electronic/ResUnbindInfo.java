/*
 * Holds a list of electronic ear tag strings; it is null until set and stored by reference, not
 * copied.
 */
package com.brireno.smartpig.entity.electronic;

import java.util.List;

public class ResUnbindInfo {

    private List<String> eleEarnockList;

    public List<String> getEleEarnockList() {
        return eleEarnockList;
    }

    public void setEleEarnockList(List<String> eleEarnockList) {
        this.eleEarnockList = eleEarnockList;
    }
}

/*
 * Page response that adds a list of PigletParentInfo records to the paging fields inherited from
 * PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigletParentInfoResult extends PageResult {
    /**
     * The list is stored and returned as the same reference and stays null until set.
     */
    private List<PigletParentInfo> pigletParentInfoList;

    public List<PigletParentInfo> getPigletParentInfoList() {
        return pigletParentInfoList;
    }

    public void setPigletParentInfoList(List<PigletParentInfo> pigletParentInfoList) {
        this.pigletParentInfoList = pigletParentInfoList;
    }


}

/*
 * Groups a list of WeanBatchDeatialResopnse records under one house name, one unit name and an
 * integer unitStartes, all read through getters.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class WeanBatchDeatialUnitResopnse {
    private List<WeanBatchDeatialResopnse> dataList;
    private String houseName;
    private String unitName;
    private int unitStartes;

    public List<WeanBatchDeatialResopnse> getDataList() {
        return dataList;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUnitStartes() {
        return unitStartes;
    }
}

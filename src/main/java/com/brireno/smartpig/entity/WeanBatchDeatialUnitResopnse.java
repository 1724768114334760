package com.brireno.smartpig.entity;

import java.util.List;

public class WeanBatchDeatialUnitResopnse {
    private List<WeanBatchDeatialResopnse> dataList;
    private String houseName;
    private int unitName;
    private int unitStartes;

    public List<WeanBatchDeatialResopnse> getDataList() {
        return dataList;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getUnitName() {
        return unitName;
    }

    public int getUnitStartes() {
        return unitStartes;
    }
}

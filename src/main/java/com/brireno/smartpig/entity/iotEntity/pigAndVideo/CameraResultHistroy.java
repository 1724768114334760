/*
 * A paged result whose dataList holds a history of CameraModel records, alongside whatever paging
 * fields PageResult provides.
 */
package com.brireno.smartpig.entity.iotEntity.pigAndVideo;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class CameraResultHistroy extends PageResult {
    private ArrayList<CameraModel> dataList;

    public ArrayList<CameraModel> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CameraModel> dataList) {
        this.dataList = dataList;
    }
}

/*
 * Groups a per-date list of planned counts with a list of plan job items into one result bean. The
 * getters and setters keep the caller's ArrayList references, so changes to a list after setting
 * it show up here.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 部分返回类
 */
public class ImmuneInjectionPlanRes {
    //接种日期、当日计划数
    private ArrayList<ImmuneInjectionPlanJobNumRes> allDateVolumeTimesList;

    /**
     * toString prints this list through each element's own toString.
     */
    private ArrayList<ImmuneInjectionPlanJobItem> dataItemList;

    public ArrayList<ImmuneInjectionPlanJobNumRes> getAllDateVolumeTimesList() {
        return allDateVolumeTimesList;
    }

    public void setAllDateVolumeTimesList(ArrayList<ImmuneInjectionPlanJobNumRes> allDateVolumeTimesList) {
        this.allDateVolumeTimesList = allDateVolumeTimesList;
    }

    public ArrayList<ImmuneInjectionPlanJobItem> getDataItemList() {
        return dataItemList;
    }

    public void setDataItemList(ArrayList<ImmuneInjectionPlanJobItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    @Override
    public String toString() {
        return "ImmuneInjectionPlanRes{" +
                "allDateVolumeTimesList=" + allDateVolumeTimesList +
                ", dataItemList=" + dataItemList +
                '}';
    }
}

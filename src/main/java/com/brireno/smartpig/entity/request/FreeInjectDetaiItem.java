/*
 * Pairs a list of ImmuneInjectionPlanJobRes entries with a list of ImmuneInjectDeviceInfoItem
 * entries and prints both through toString.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;

import java.util.ArrayList;

/*
    请求详情体
     */
public class FreeInjectDetaiItem {

    private ArrayList<ImmuneInjectionPlanJobRes> detailList;
    private ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoItemList;

    public ArrayList<ImmuneInjectionPlanJobRes> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<ImmuneInjectionPlanJobRes> detailList) {
        this.detailList = detailList;
    }

    public ArrayList<ImmuneInjectDeviceInfoItem> getDeviceInfoItemList() {
        return deviceInfoItemList;
    }

    public void setDeviceInfoItemList(ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoItemList) {
        this.deviceInfoItemList = deviceInfoItemList;
    }

    /**
     * Relies on each list's own toString, so every element prints through its element type's
     * toString, and a null list prints as the text null.
     */
    @Override
    public String toString() {
        return "FreeInjectDetaiItem{" +
                "detailList=" + detailList +
                ", deviceInfoItemList=" + deviceInfoItemList +
                '}';
    }
}

/*
 * Query object for a paged pig lookup. It holds filters for batch, cull date, ear tag, farm,
 * house, pig type, status list and unit list, plus a list of animal ids to exclude and two
 * ordering fields. It is Parcelable so it can move between Android components. writeToParcel
 * writes the eleven fields declared here, and the protected constructor reads them back in the
 * same order. clone copies the object through super.clone.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class SowBatchCullsPigInfoPageReq extends PageRequest implements Parcelable, Cloneable {
    private String batchId;
    private String cullsDate; //淘汰日期
    private String earnock;//耳号
    /**
     * Null and empty are kept apart on the parcel: writeStringList writes a -1 length for null,
     * and createStringArrayList returns null for it.
     */
    private ArrayList<String> excludeAnimalIdList;//    排除选中的数组
    private String farmId;
    private String houseId;
    private String orderByRule;
    private String orderByType;
    private String pigType;
    private ArrayList<String> statusList;
    private ArrayList<String> unitIDs;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCullsDate() {
        return cullsDate;
    }

    public void setCullsDate(String cullsDate) {
        this.cullsDate = cullsDate;
    }


    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public ArrayList<String> getExcludeAnimalIdList() {
        return excludeAnimalIdList;
    }

    public void setExcludeAnimalIdList(ArrayList<String> excludeAnimalIdList) {
        this.excludeAnimalIdList = excludeAnimalIdList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public ArrayList<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(ArrayList<String> statusList) {
        this.statusList = statusList;
    }

    public ArrayList<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(ArrayList<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        dest.writeString(this.cullsDate);
        dest.writeString(this.earnock);
        // A list is written as a length followed by each string, so two ids become a count of 2
        // and then two strings; createStringArrayList at the matching position builds a new
        // ArrayList from them.
        dest.writeStringList(this.excludeAnimalIdList);
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        dest.writeString(this.orderByRule);
        dest.writeString(this.orderByType);
        dest.writeString(this.pigType);
        dest.writeStringList(this.statusList);
        dest.writeStringList(this.unitIDs);
    }

    public SowBatchCullsPigInfoPageReq() {
    }

    /**
     * Reads back in writeToParcel order: three strings, a list, five strings, then two lists.
     */
    protected SowBatchCullsPigInfoPageReq(Parcel in) {
        this.batchId = in.readString();
        this.cullsDate = in.readString();
        this.earnock = in.readString();
        this.excludeAnimalIdList = in.createStringArrayList();
        this.farmId = in.readString();
        this.houseId = in.readString();
        this.orderByRule = in.readString();
        this.orderByType = in.readString();
        this.pigType = in.readString();
        this.statusList = in.createStringArrayList();
        this.unitIDs = in.createStringArrayList();
    }

    /**
     * Android finds this CREATOR by name; createFromParcel uses the protected constructor, and
     * newArray returns an array of nulls.
     */
    public static final Creator<SowBatchCullsPigInfoPageReq> CREATOR = new Creator<SowBatchCullsPigInfoPageReq>() {
        @Override
        public SowBatchCullsPigInfoPageReq createFromParcel(Parcel source) {
            return new SowBatchCullsPigInfoPageReq(source);
        }

        @Override
        public SowBatchCullsPigInfoPageReq[] newArray(int size) {
            return new SowBatchCullsPigInfoPageReq[size];
        }
    };

    @Override
    public Object clone() {
        // Starts as null, so if super.clone throws CloneNotSupportedException, the stack trace is
        // printed and null is returned instead of a copy; callers must allow for that.
        SowBatchCullsPigInfoPageReq info = null;
        try {
            // super.clone copies field values, so unless a superclass clone does more, the copy
            // refers to the same ArrayList objects for excludeAnimalIdList, statusList and
            // unitIDs, and changing one of those lists through the copy also changes the original.
            info = (SowBatchCullsPigInfoPageReq) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }
}

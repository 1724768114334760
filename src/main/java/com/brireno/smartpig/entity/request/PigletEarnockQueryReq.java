/*
 * Holds the filters for a paged piglet lookup and passes them through Android Parcels: age-day
 * bounds, batch, earnock, farm, house, test date, unit list, an exclusion list and ordering.
 * writeToParcel writes thirteen fields in one fixed order, and the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that order. writeToParcel writes only the fields
 * declared here and calls no superclass method, so paging state from PageRequest is not carried by
 * it.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class PigletEarnockQueryReq extends PageRequest implements Parcelable {

    /**
     * ageDayMax : 0
     * ageDayMin : 0
     * batchCode : string
     * batchId : string
     * earnock : string
     * excludePigletIdList : ["string"]
     * farmId : string
     * houseId : string
     * orderByRule : string
     * orderByType : string
     * testDate : string
     * unitIdList : ["string"]
     */

    private int ageDayMax;
    /**
     * Both age bounds are primitive ints, so an unset bound reads 0 and cannot be told apart from
     * a bound of 0; nothing here checks that the minimum is at most the maximum.
     */
    private int ageDayMin;
    private String batchCode;
    private String batchId;
    private String earnock;
    /**
     * electronicEarnock does not appear in the field list in the comment above, but it is still
     * written and read between earnock and excludePigletIdList.
     */
    private String electronicEarnock;
    /**
     * createStringArrayList yields an ArrayList, matching this declared type; a null list written
     * by writeStringList reads back as null, while an empty list reads back empty.
     */
    private ArrayList<String> excludePigletIdList;
    private String farmId;
    private String houseId;
    private String orderByRule;
    private String orderByType;
    private String testDate;
    private ArrayList<String> unitIdList;

    public int getAgeDayMax() {
        return ageDayMax;
    }

    public void setAgeDayMax(int ageDayMax) {
        this.ageDayMax = ageDayMax;
    }

    public int getAgeDayMin() {
        return ageDayMin;
    }

    public void setAgeDayMin(int ageDayMin) {
        this.ageDayMin = ageDayMin;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public ArrayList<String> getUnitIdList() {
        return unitIdList;
    }

    public void setUnitIdList(ArrayList<String> unitIdList) {
        this.unitIdList = unitIdList;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public ArrayList<String> getExcludePigletIdList() {
        return excludePigletIdList;
    }

    public void setExcludePigletIdList(ArrayList<String> excludePigletIdList) {
        this.excludePigletIdList = excludePigletIdList;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ageDayMax);
        dest.writeInt(this.ageDayMin);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        dest.writeString(this.testDate);
        dest.writeStringList(this.unitIdList);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeStringList(this.excludePigletIdList);
        dest.writeString(this.orderByRule);
        dest.writeString(this.orderByType);
    }

    /**
     * Reads the same sequence as the Parcel constructor; the parameter named dest is the source
     * being read. Both readers and writeToParcel must change together.
     */
    public void readFromParcel(Parcel dest) {
        this.ageDayMax = dest.readInt();
        this.ageDayMin = dest.readInt();
        this.batchCode = dest.readString();
        this.batchId = dest.readString();
        this.farmId = dest.readString();
        this.houseId = dest.readString();
        this.testDate = dest.readString();
        this.unitIdList = dest.createStringArrayList();
        this.earnock = dest.readString();
        this.electronicEarnock = dest.readString();
        this.excludePigletIdList = dest.createStringArrayList();
        this.orderByRule = dest.readString();
        this.orderByType = dest.readString();
    }

    /**
     * Leaves every String and list null and both age bounds at 0.
     */
    public PigletEarnockQueryReq() {
    }

    protected PigletEarnockQueryReq(Parcel in) {
        this.ageDayMax = in.readInt();
        this.ageDayMin = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.farmId = in.readString();
        this.houseId = in.readString();
        this.testDate = in.readString();
        this.unitIdList = in.createStringArrayList();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.excludePigletIdList = in.createStringArrayList();
        this.orderByRule = in.readString();
        this.orderByType = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<PigletEarnockQueryReq> CREATOR = new Parcelable.Creator<PigletEarnockQueryReq>() {
        @Override
        public PigletEarnockQueryReq createFromParcel(Parcel source) {
            return new PigletEarnockQueryReq(source);
        }

        @Override
        public PigletEarnockQueryReq[] newArray(int size) {
            return new PigletEarnockQueryReq[size];
        }
    };
}

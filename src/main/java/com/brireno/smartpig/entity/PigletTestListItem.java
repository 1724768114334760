/*
 * Describes one piglet test record and can be passed between Android components as a Parcelable.
 * The fields cover the piglet's tags, house and unit, source and birth batches, test age, dates,
 * result strings, the tester, an edit flag and an age in days. writeToParcel flattens every field
 * into a Parcel in a fixed order. The protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. The other way to build an instance is the public no-argument
 * constructor plus the setters, and all dates and times stay as unparsed strings.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PigletTestListItem implements Parcelable{

    //耳号
    private String earnock;
    //电子耳号
    private String electronicEarnock;
    //房间Id
    private String houseId;
    //房间名称
    private String houseName;
    //仔猪id
    private String pigletId;
    //仔猪测试天龄
    private int pigletTestAgeDay;
    //测试时间
    private String pigletTestDate;
    //测试时间字符串
    private String pigletTestDateString;
    //测试描述
    private List<String> results;
    //批次Id
    private String souceBatchId;
    //来源批次
    private String souceBatchCode;
    //测试结果描述
    private String testResultsDisplay;
    //产房Id
    private String unitId;
    //产房名称
    private String unitName;
    //仔猪Uid
    private String uid;
    //是否可以编辑
    private int canEdit;
    //创建时间
    private String createTime;
    //创建时间
    private String createTimeString;
    //测试人ID
    private String testUserId;
    //测试人名称
    private String testUserName;
    //仔猪天龄
    private int ageDay;
    //出生批次
    private String batchCode;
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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public int getPigletTestAgeDay() {
        return pigletTestAgeDay;
    }

    public void setPigletTestAgeDay(int pigletTestAgeDay) {
        this.pigletTestAgeDay = pigletTestAgeDay;
    }

    public String getPigletTestDate() {
        return pigletTestDate;
    }

    public void setPigletTestDate(String pigletTestDate) {
        this.pigletTestDate = pigletTestDate;
    }

    public String getPigletTestDateString() {
        return pigletTestDateString;
    }

    public void setPigletTestDateString(String pigletTestDateString) {
        this.pigletTestDateString = pigletTestDateString;
    }

    /**
     * Returns the stored list itself. Changes a caller makes to it show up in this item and in
     * anything later written to a Parcel.
     */
    public List<String> getResults() {
        return results;
    }

    public void setResults(List<String> results) {
        this.results = results;
    }

    /**
     * writeToParcel writes the source batch code before the source batch id, the reverse of the
     * field declarations. The Parcel constructor reads them in the same code-then-id order, and
     * only that agreement between writer and reader matters.
     */
    public String getSouceBatchCode() {
        return souceBatchCode;
    }

    public void setSouceBatchCode(String souceBatchCode) {
        this.souceBatchCode = souceBatchCode;
    }

    public String getSouceBatchId() {
        return souceBatchId;
    }

    public void setSouceBatchId(String souceBatchId) {
        this.souceBatchId = souceBatchId;
    }

    public String getTestResultsDisplay() {
        return testResultsDisplay;
    }

    public void setTestResultsDisplay(String testResultsDisplay) {
        this.testResultsDisplay = testResultsDisplay;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    /**
     * Held as an int flag rather than a boolean. This class gives no meaning to particular values
     * and simply stores it and parcels it with writeInt.
     */
    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getTestUserId() {
        return testUserId;
    }

    public void setTestUserId(String testUserId) {
        this.testUserId = testUserId;
    }

    public String getTestUserName() {
        return testUserName;
    }

    public void setTestUserName(String testUserName) {
        this.testUserName = testUserName;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as a flat sequence with no names or tags, so a reader can only recover
     * them by reading the same types in the same order. Adding, removing or reordering a write
     * here without the same change in the Parcel constructor shifts every later value into the
     * wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.pigletId);
        dest.writeInt(this.pigletTestAgeDay);
        dest.writeString(this.pigletTestDate);
        dest.writeString(this.pigletTestDateString);
        // writeStringList records a null list distinctly from an empty one, and
        // createStringArrayList on the reading side gives back null or an ArrayList to match. A
        // List of another type therefore comes back as an ArrayList after the round trip.
        dest.writeStringList(this.results);
        dest.writeString(this.souceBatchCode);
        dest.writeString(this.souceBatchId);
        dest.writeString(this.testResultsDisplay);
        dest.writeString(this.uid);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeInt(this.canEdit);
        dest.writeString(this.createTime);
        dest.writeString(this.createTimeString);
        dest.writeString(this.testUserId);
        dest.writeString(this.testUserName);
        dest.writeInt(this.ageDay);
        dest.writeString(this.batchCode);
    }

    /**
     * Leaves every reference field null and every int field 0 until the setters fill them.
     */
    public PigletTestListItem() {
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel. Each read here must line up
     * one-for-one with a write there, including the three int fields read with readInt.
     */
    protected PigletTestListItem(Parcel in) {
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.pigletId = in.readString();
        this.pigletTestAgeDay = in.readInt();
        this.pigletTestDate = in.readString();
        this.pigletTestDateString = in.readString();
        this.results = in.createStringArrayList();
        this.souceBatchCode = in.readString();
        this.souceBatchId = in.readString();
        this.testResultsDisplay = in.readString();
        this.uid = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.canEdit = in.readInt();
        this.createTime = in.readString();
        this.createTimeString = in.readString();
        this.testUserId = in.readString();
        this.testUserName = in.readString();
        this.ageDay = in.readInt();
        this.batchCode = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<PigletTestListItem> CREATOR = new Creator<PigletTestListItem>() {
        @Override
        public PigletTestListItem createFromParcel(Parcel source) {
            return new PigletTestListItem(source);
        }

        @Override
        public PigletTestListItem[] newArray(int size) {
            return new PigletTestListItem[size];
        }
    };
}

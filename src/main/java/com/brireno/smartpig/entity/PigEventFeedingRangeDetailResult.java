/*
 * Carries one feeding-range record with its materiel, quantities, feeding dates, herd size and
 * monitored pen list, and can be passed between Android components as a Parcelable. writeToParcel
 * flattens every field in a fixed order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read the fields back in that same order. Any field added, removed or reordered
 * must be changed in all three methods together, or values shift into the wrong fields.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PigEventFeedingRangeDetailResult implements Parcelable {
    private int ageDay;
    private String batchId;
    /**
     * The begin date stays a String while endFeedDate is a Date, so the parcel writes this one as
     * a string and the end date as a long.
     */
    private String beginFeedDate;
    private int currentHerds;
    private String dataStatus;
    private Date endFeedDate;
    private String feedType;
    private String feedingRangeId;
    private String materielId;
    private String materielName;
    private String pigType;
    /**
     * realQuantity and stdQuantity are primitive doubles, so they default to 0.0 and never carry a
     * null across the parcel.
     */
    private double realQuantity;
    private String remarks;
    private double stdQuantity;
    private String uid;
    private String unit;

    /****************************饲喂范围监测圈舍列表**************************/
    private List<FeedingMaterialMspDetail> cargoSpaceList;// 监测圈舍列表
    private String autoFlag;//是否自动绑定监测圈舍（0:否 1:是）

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public List<FeedingMaterialMspDetail> getCargoSpaceList() {
        return cargoSpaceList;
    }

    public void setCargoSpaceList(List<FeedingMaterialMspDetail> cargoSpaceList) {
        this.cargoSpaceList = cargoSpaceList;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBeginFeedDate() {
        return beginFeedDate;
    }

    public void setBeginFeedDate(String beginFeedDate) {
        this.beginFeedDate = beginFeedDate;
    }

    public int getCurrentHerds() {
        return currentHerds;
    }

    public void setCurrentHerds(int currentHerds) {
        this.currentHerds = currentHerds;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public Date getEndFeedDate() {
        return endFeedDate;
    }

    public void setEndFeedDate(Date endFeedDate) {
        this.endFeedDate = endFeedDate;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getFeedingRangeId() {
        return feedingRangeId;
    }

    public void setFeedingRangeId(String feedingRangeId) {
        this.feedingRangeId = feedingRangeId;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getStdQuantity() {
        return stdQuantity;
    }

    public void setStdQuantity(double stdQuantity) {
        this.stdQuantity = stdQuantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ageDay);
        dest.writeString(this.batchId);
        dest.writeString(this.beginFeedDate);
        dest.writeInt(this.currentHerds);
        dest.writeString(this.dataStatus);
        // A null end date is written as -1 and a real date as its millisecond time, and the
        // readers map -1 back to null; for example, a date 1,000 ms past the epoch is written as
        // 1000 and read back as new Date(1000).
        dest.writeLong(this.endFeedDate != null ? this.endFeedDate.getTime() : -1);
        dest.writeString(this.feedType);
        dest.writeString(this.feedingRangeId);
        dest.writeString(this.materielId);
        dest.writeString(this.materielName);
        dest.writeString(this.pigType);
        dest.writeDouble(this.realQuantity);
        dest.writeString(this.remarks);
        dest.writeDouble(this.stdQuantity);
        dest.writeString(this.uid);
        dest.writeString(this.unit);
        // A null list is written as a length of -1, which readList treats as no elements, so it
        // comes back as an empty list rather than null.
        dest.writeList(this.cargoSpaceList);
        dest.writeString(this.autoFlag);
    }

    /**
     * Refills an existing instance from a parcel by repeating the constructor's reads step by
     * step; it must keep the same order as writeToParcel, and it replaces cargoSpaceList with a
     * new list instead of appending to the old one.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = source.readInt();
        this.batchId = source.readString();
        this.beginFeedDate = source.readString();
        this.currentHerds = source.readInt();
        this.dataStatus = source.readString();
        long tmpEndFeedDate = source.readLong();
        this.endFeedDate = tmpEndFeedDate == -1 ? null : new Date(tmpEndFeedDate);
        this.feedType = source.readString();
        this.feedingRangeId = source.readString();
        this.materielId = source.readString();
        this.materielName = source.readString();
        this.pigType = source.readString();
        this.realQuantity = source.readDouble();
        this.remarks = source.readString();
        this.stdQuantity = source.readDouble();
        this.uid = source.readString();
        this.unit = source.readString();
        // A new list is created first because readList appends into the list it is given rather
        // than creating one.
        this.cargoSpaceList = new ArrayList<FeedingMaterialMspDetail>();
        source.readList(this.cargoSpaceList, FeedingMaterialMspDetail.class.getClassLoader());
        this.autoFlag = source.readString();
    }

    public PigEventFeedingRangeDetailResult() {
    }

    /**
     * Used by CREATOR to rebuild an object; each read takes the next value in the stream, so
     * reading one field out of order shifts every field after it.
     */
    protected PigEventFeedingRangeDetailResult(Parcel in) {
        this.ageDay = in.readInt();
        this.batchId = in.readString();
        this.beginFeedDate = in.readString();
        this.currentHerds = in.readInt();
        this.dataStatus = in.readString();
        long tmpEndFeedDate = in.readLong();
        this.endFeedDate = tmpEndFeedDate == -1 ? null : new Date(tmpEndFeedDate);
        this.feedType = in.readString();
        this.feedingRangeId = in.readString();
        this.materielId = in.readString();
        this.materielName = in.readString();
        this.pigType = in.readString();
        this.realQuantity = in.readDouble();
        this.remarks = in.readString();
        this.stdQuantity = in.readDouble();
        this.uid = in.readString();
        this.unit = in.readString();
        this.cargoSpaceList = new ArrayList<FeedingMaterialMspDetail>();
        in.readList(this.cargoSpaceList, FeedingMaterialMspDetail.class.getClassLoader());
        this.autoFlag = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR field; the platform finds it by name to
     * unparcel the class.
     */
    public static final Creator<PigEventFeedingRangeDetailResult> CREATOR = new Creator<PigEventFeedingRangeDetailResult>() {
        @Override
        public PigEventFeedingRangeDetailResult createFromParcel(Parcel source) {
            return new PigEventFeedingRangeDetailResult(source);
        }

        @Override
        public PigEventFeedingRangeDetailResult[] newArray(int size) {
            return new PigEventFeedingRangeDetailResult[size];
        }
    };
}

/*
 * Holds one feeding record, readable through getters only, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Dates travel as Serializable objects, and cargoSpaceDetails travels as a typed list of
 * FeedingMaterialMspDetail.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.util.Date;
import java.util.List;

public class PigEventFeedingRangeResult implements Parcelable {
    private String houseName;
    private String towerName;
    private int batchAgeDay;
    private String batchCode;
    private String createManName;
    private Date createTime;
    private String operationStatus;
    private String remarks;
    private Date beginFeedDate;
    private Date endFeedDate;
    private String uid;
    /**
     * canEdit is an int here, while some sibling entities hold canEdit as a String.
     */
    private int canEdit;
    private String autoFlag;
    private List<FeedingMaterialMspDetail> cargoSpaceDetails;
    private double totalRealQuantity;
    private String towerInfo;
    private double totalStdQuantity;

    public String getHouseName() {
        return houseName;
    }

    public String getTowerName() {
        return towerName;
    }

    public int getBatchAgeDay() {
        return batchAgeDay;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getCreateManName() {
        return createManName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public Date getBeginFeedDate() {
        return beginFeedDate;
    }

    public Date getEndFeedDate() {
        return endFeedDate;
    }

    public String getUid() {
        return uid;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public List<FeedingMaterialMspDetail> getCargoSpaceDetails() {
        return cargoSpaceDetails;
    }

    public double getTotalRealQuantity() {
        return totalRealQuantity;
    }

    public String getTowerInfo() {
        return towerInfo;
    }

    public double getTotalStdQuantity() {
        return totalStdQuantity;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write is matched one for one by a read in PigEventFeedingRangeResult(Parcel). A Parcel
     * keeps no field names, so adding, removing or moving a line here without the same change
     * there shifts every later value, for example a string read where a double was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseName);
        dest.writeString(this.towerName);
        dest.writeInt(this.batchAgeDay);
        dest.writeString(this.batchCode);
        dest.writeString(this.createManName);
        // The Date goes through writeSerializable, which uses Java serialization rather than a raw
        // long; the reader casts readSerializable back to Date at the same position.
        dest.writeSerializable(this.createTime);
        dest.writeString(this.operationStatus);
        dest.writeString(this.remarks);
        dest.writeSerializable(this.beginFeedDate);
        dest.writeSerializable(this.endFeedDate);
        dest.writeString(this.uid);
        dest.writeInt(this.canEdit);
        dest.writeString(this.autoFlag);
        // writeTypedList stores each element through its own writeToParcel; the reader rebuilds
        // the list with FeedingMaterialMspDetail.CREATOR.
        dest.writeTypedList(this.cargoSpaceDetails);
        dest.writeDouble(this.totalRealQuantity);
        dest.writeString(this.towerInfo);
        dest.writeDouble(this.totalStdQuantity);
    }

    /**
     * Leaves every field at its default: null references and 0 for the ints and doubles.
     */
    public PigEventFeedingRangeResult() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. It is protected, and
     * CREATOR.createFromParcel is the entry point the Parcel framework calls.
     */
    protected PigEventFeedingRangeResult(Parcel in) {
        this.houseName = in.readString();
        this.towerName = in.readString();
        this.batchAgeDay = in.readInt();
        this.batchCode = in.readString();
        this.createManName = in.readString();
        this.createTime = (Date) in.readSerializable();
        this.operationStatus = in.readString();
        this.remarks = in.readString();
        this.beginFeedDate = (Date) in.readSerializable();
        this.endFeedDate = (Date) in.readSerializable();
        this.uid = in.readString();
        this.canEdit = in.readInt();
        this.autoFlag = in.readString();
        this.cargoSpaceDetails = in.createTypedArrayList(FeedingMaterialMspDetail.CREATOR);
        this.totalRealQuantity = in.readDouble();
        this.towerInfo = in.readString();
        this.totalStdQuantity = in.readDouble();
    }

    /**
     * Android looks this field up by the name CREATOR to unparcel the type; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<PigEventFeedingRangeResult> CREATOR = new Creator<PigEventFeedingRangeResult>() {
        @Override
        public PigEventFeedingRangeResult createFromParcel(Parcel source) {
            return new PigEventFeedingRangeResult(source);
        }

        @Override
        public PigEventFeedingRangeResult[] newArray(int size) {
            return new PigEventFeedingRangeResult[size];
        }
    };
}

/*
 * Describes one batch leader and that leader's relation to a batch, with every field held as a
 * string. It records the id, mobile, name, creation times of leader and relation, relation status,
 * stage and a haveRel value. It implements Parcelable so items can travel between Android
 * components. writeToParcel and both read paths handle the eight strings in one fixed order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchRelLeaderItemReq implements Parcelable {

    private String batchLeaderId;
    private String batchLeaderMobile;
    private String batchLeaderName;
    private String batchLeaderCreateTime;
    private String relCreateTime;
    /**
     * Status and stage are free strings; this class does not restrict them to any set of values.
     */
    private String relStatus;
    private String stage;
    /**
     * Held as a string rather than a boolean, so any text, or null, passes through unchanged.
     */
    private String haveRel;

    public String getBatchLeaderId() {
        return batchLeaderId;
    }

    public void setBatchLeaderId(String batchLeaderId) {
        this.batchLeaderId = batchLeaderId;
    }

    public String getBatchLeaderMobile() {
        return batchLeaderMobile;
    }

    public void setBatchLeaderMobile(String batchLeaderMobile) {
        this.batchLeaderMobile = batchLeaderMobile;
    }

    public String getBatchLeaderName() {
        return batchLeaderName;
    }

    public void setBatchLeaderName(String batchLeaderName) {
        this.batchLeaderName = batchLeaderName;
    }

    public String getBatchLeaderCreateTime() {
        return batchLeaderCreateTime;
    }

    public void setBatchLeaderCreateTime(String batchLeaderCreateTime) {
        this.batchLeaderCreateTime = batchLeaderCreateTime;
    }

    public String getRelCreateTime() {
        return relCreateTime;
    }

    public void setRelCreateTime(String relCreateTime) {
        this.relCreateTime = relCreateTime;
    }

    public String getRelStatus() {
        return relStatus;
    }

    public void setRelStatus(String relStatus) {
        this.relStatus = relStatus;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getHaveRel() {
        return haveRel;
    }

    public void setHaveRel(String haveRel) {
        this.haveRel = haveRel;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    /**
     * Empty constructor for building an item with setters; the Parcel constructor below serves
     * CREATOR.
     */
    public BatchRelLeaderItemReq() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so any field may be unset. The order of these eight writes is
        // the format that is read back below.
        parcel.writeString(this.batchLeaderId);
        parcel.writeString(this.batchLeaderMobile);
        parcel.writeString(this.batchLeaderName);
        parcel.writeString(this.batchLeaderCreateTime);
        parcel.writeString(this.relCreateTime);
        parcel.writeString(this.relStatus);
        parcel.writeString(this.stage);
        parcel.writeString(this.haveRel);
    }

    /**
     * Refills this instance from a Parcel in the write order. A reordering or a new field must be
     * made here, in writeToParcel and in the constructor together.
     */
    public void readFromParcel(Parcel parcel) {
        this.batchLeaderId = parcel.readString();
        this.batchLeaderMobile = parcel.readString();
        this.batchLeaderName = parcel.readString();
        this.batchLeaderCreateTime = parcel.readString();
        this.relCreateTime = parcel.readString();
        this.relStatus = parcel.readString();
        this.stage = parcel.readString();
        this.haveRel = parcel.readString();
    }

    /**
     * Protected, so outside code normally goes through CREATOR; it consumes the eight strings in
     * write order.
     */
    protected BatchRelLeaderItemReq(Parcel parcel) {
        this.batchLeaderId = parcel.readString();
        this.batchLeaderMobile = parcel.readString();
        this.batchLeaderName = parcel.readString();
        this.batchLeaderCreateTime = parcel.readString();
        this.relCreateTime = parcel.readString();
        this.relStatus = parcel.readString();
        this.stage = parcel.readString();
        this.haveRel = parcel.readString();
    }

    /**
     * Framework hook Parcel uses to rebuild items, including when they arrive as elements of a
     * parcelled list.
     */
    public static final Creator<BatchRelLeaderItemReq> CREATOR = new Creator<BatchRelLeaderItemReq>() {
        @Override
        public BatchRelLeaderItemReq createFromParcel(Parcel source) {
            return new BatchRelLeaderItemReq(source);
        }

        @Override
        public BatchRelLeaderItemReq[] newArray(int size) {
            return new BatchRelLeaderItemReq[size];
        }
    };
}

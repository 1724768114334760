/*
 * Represents one materiel line of a receive-apply plan: identifiers and names for the materiel and
 * its primary unit, the plan it belongs to, an integer quantity and its own uid. It implements
 * Parcelable so a line can be handed between Android components. It writes seven strings and one
 * int in a fixed order, which the Parcel constructor reads back in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are plain values with no checks; strings default to null and primaryUnitQuantity to 0.
 */
public class ReceiveApplyPlanDetailItem implements Parcelable {
    /**
     * materielCode
     */
    private String materielCode;
    /**
     * materielId
     */
    private String materielId;
    /**
     * materielName
     */
    private String materielName;
    /**
     * planId
     */
    private String planId;
    /**
     * primaryUnitId
     */
    private String primaryUnitId;
    /**
     * primaryUnitName
     */
    private String primaryUnitName;
    /**
     * primaryUnitQuantity
     */
    private int primaryUnitQuantity;
    /**
     * uid
     */
    private String uid;

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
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

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public String getPrimaryUnitName() {
        return primaryUnitName;
    }

    public void setPrimaryUnitName(String primaryUnitName) {
        this.primaryUnitName = primaryUnitName;
    }

    public int getPrimaryUnitQuantity() {
        return primaryUnitQuantity;
    }

    public void setPrimaryUnitQuantity(int primaryUnitQuantity) {
        this.primaryUnitQuantity = primaryUnitQuantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The single int sits between primaryUnitName and uid, and moving it in only one of the two
     * methods would make every following read take the wrong type or value. Null strings
     * round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materielCode);
        dest.writeString(this.materielId);
        dest.writeString(this.materielName);
        dest.writeString(this.planId);
        dest.writeString(this.primaryUnitId);
        dest.writeString(this.primaryUnitName);
        dest.writeInt(this.primaryUnitQuantity);
        dest.writeString(this.uid);
    }

    /**
     * Public no-argument constructor, kept because declaring the Parcel constructor removes the
     * default one.
     */
    public ReceiveApplyPlanDetailItem() {
    }

    /**
     * Reads values in writeToParcel's order; it is protected, so code outside the package and its
     * subclasses unparcels through CREATOR.
     */
    protected ReceiveApplyPlanDetailItem(Parcel in) {
        this.materielCode = in.readString();
        this.materielId = in.readString();
        this.materielName = in.readString();
        this.planId = in.readString();
        this.primaryUnitId = in.readString();
        this.primaryUnitName = in.readString();
        this.primaryUnitQuantity = in.readInt();
        this.uid = in.readString();
    }

    /**
     * Android locates this static CREATOR field when unparcelling; newArray creates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<ReceiveApplyPlanDetailItem> CREATOR = new Parcelable.Creator<ReceiveApplyPlanDetailItem>() {
        @Override
        public ReceiveApplyPlanDetailItem createFromParcel(Parcel source) {
            return new ReceiveApplyPlanDetailItem(source);
        }

        @Override
        public ReceiveApplyPlanDetailItem[] newArray(int size) {
            return new ReceiveApplyPlanDetailItem[size];
        }
    };
}

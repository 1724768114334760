/*
 * Application record that can be passed between Android components as a Parcelable, including its
 * nested detail rows. writeToParcel writes canEdit, then ten strings, then the detail list in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that order.
 * The detail list is rebuilt with ReceiveApplyPlanDetailItem.CREATOR, so that type's own write and
 * read must match each other.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiveApplyPlanItem implements Parcelable {
    /**
     * canEdit is an int here, unlike the String canEdit in some sibling entities.
     */
    private int canEdit;
    private String uid;
    private String createTimeString;
    private String status;
    private String createManName;
    private String predictDate;
    private String statusName;
    private String applyNo;
    private String farmName;
    private String materialTypeName;
    private String applyReason;
    private List<ReceiveApplyPlanDetailItem> detailItemList;

    public int getCanEdit() {
        return canEdit;
    }

    public String getUid() {
        return uid;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getPredictDate() {
        return predictDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public List<ReceiveApplyPlanDetailItem> getDetailItemList() {
        return detailItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every string is written with writeString, so an ordering mistake does not fail; it only
     * swaps values, for example status and statusName would trade places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.canEdit);
        dest.writeString(this.uid);
        dest.writeString(this.createTimeString);
        dest.writeString(this.status);
        dest.writeString(this.createManName);
        dest.writeString(this.predictDate);
        dest.writeString(this.statusName);
        dest.writeString(this.applyNo);
        dest.writeString(this.farmName);
        dest.writeString(this.materialTypeName);
        dest.writeString(this.applyReason);
        // writeTypedList calls each detail's own writeToParcel, so a change in that class changes
        // what is written here.
        dest.writeTypedList(this.detailItemList);
    }

    public ReceiveApplyPlanItem() {
    }

    protected ReceiveApplyPlanItem(Parcel in) {
        this.canEdit = in.readInt();
        this.uid = in.readString();
        this.createTimeString = in.readString();
        this.status = in.readString();
        this.createManName = in.readString();
        this.predictDate = in.readString();
        this.statusName = in.readString();
        this.applyNo = in.readString();
        this.farmName = in.readString();
        this.materialTypeName = in.readString();
        this.applyReason = in.readString();
        // createTypedArrayList returns an ArrayList built with the detail rows' CREATOR.
        this.detailItemList = in.createTypedArrayList(ReceiveApplyPlanDetailItem.CREATOR);
    }

    public static final Creator<ReceiveApplyPlanItem> CREATOR = new Creator<ReceiveApplyPlanItem>() {
        @Override
        public ReceiveApplyPlanItem createFromParcel(Parcel source) {
            return new ReceiveApplyPlanItem(source);
        }

        @Override
        public ReceiveApplyPlanItem[] newArray(int size) {
            return new ReceiveApplyPlanItem[size];
        }
    };
}

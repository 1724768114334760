/*
 * Paged search filter for gestation animals that can be bundled by Android. Paging state comes
 * from PageRequest, and the filters here cover batch, earnock, electronic earnock, farm, house,
 * technician, mated-day range, unit ids and sort order. writeToParcel writes the superclass data
 * first and then each field in a fixed order. The Parcel constructor reads them back in exactly
 * that order, and CREATOR calls that constructor when unmarshalling. Adding or reordering a field
 * means changing both methods together, or every later value is read into the wrong field.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

/**
 * Search gestation animal request entity
 *
 */

public class GestationPostiveEarnockPageReq extends PageRequest implements Parcelable {
    private String batchId;
    private String earnock;
    private String electronicEarnock;
    private String farmId;
    private String houseId;
    /**
     * Boxed Integer so null can mean "no lower bound"; matedDaysEnd below works the same way.
     */
    private Integer matedDaysBegin;
    private Integer matedDaysEnd;
    private String techId;
    private ArrayList<String> unitIds;
    private String sortOrder;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public Integer getMatedDaysBegin() {
        return matedDaysBegin;
    }

    public void setMatedDaysBegin(Integer matedDaysBegin) {
        this.matedDaysBegin = matedDaysBegin;
    }

    public Integer getMatedDaysEnd() {
        return matedDaysEnd;
    }

    public void setMatedDaysEnd(Integer matedDaysEnd) {
        this.matedDaysEnd = matedDaysEnd;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public ArrayList<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(ArrayList<String> unitIds) {
        this.unitIds = unitIds;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public GestationPostiveEarnockPageReq() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before reading this
        // class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.batchId);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        // writeValue is used instead of writeInt because it records a type tag, so a null bound
        // survives the round trip as null rather than failing on unboxing.
        dest.writeValue(this.matedDaysBegin);
        dest.writeValue(this.matedDaysEnd);
        dest.writeString(this.techId);
        // A null list is written as length -1, and createStringArrayList at the matching read
        // turns it back into null rather than an empty list.
        dest.writeStringList(this.unitIds);
        dest.writeString(this.sortOrder);
    }

    /**
     * Mirrors writeToParcel field by field: batchId, earnock, electronicEarnock, farmId, houseId,
     * the two day bounds, techId, unitIds and then sortOrder.
     */
    protected GestationPostiveEarnockPageReq(Parcel in) {
        super(in);
        this.batchId = in.readString();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.farmId = in.readString();
        this.houseId = in.readString();
        // readValue returns Object and yields null when null was written, so the cast keeps an
        // unset bound as null.
        this.matedDaysBegin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.matedDaysEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.techId = in.readString();
        this.unitIds = in.createStringArrayList();
        this.sortOrder = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags to report.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<GestationPostiveEarnockPageReq> CREATOR = new Parcelable.Creator<GestationPostiveEarnockPageReq>() {
        @Override
        public GestationPostiveEarnockPageReq createFromParcel(Parcel source) {
            return new GestationPostiveEarnockPageReq(source);
        }

        @Override
        public GestationPostiveEarnockPageReq[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills the elements
            // in.
            return new GestationPostiveEarnockPageReq[size];
        }
    };
}

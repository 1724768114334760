/*
 * Combines a chart detail and a management detail into one Parcelable result, so both can be
 * passed together. Each part parcels itself, and the two are written and read in a fixed order:
 * chart detail first, then management detail.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SalePigWeakAnalyzeResult implements Parcelable {
    
    private SalePigWeakEchartsDetail echartsDetail;
    private SalePigWeakManageDetail weakManageDetail;

    public SalePigWeakEchartsDetail getEchartsDetail() {
        return echartsDetail;
    }

    public void setEchartsDetail(SalePigWeakEchartsDetail echartsDetail) {
        this.echartsDetail = echartsDetail;
    }

    public SalePigWeakManageDetail getWeakManageDetail() {
        return weakManageDetail;
    }

    public void setWeakManageDetail(SalePigWeakManageDetail weakManageDetail) {
        this.weakManageDetail = weakManageDetail;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores the class name before the object and accepts null. Either detail may
     * therefore be absent, and it reads back as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.echartsDetail, flags);
        dest.writeParcelable(this.weakManageDetail, flags);
    }

    /**
     * Refills an existing instance from a parcel positioned at the data writeToParcel produced.
     * Its reads must match the Parcel constructor and the write order.
     */
    public void readFromParcel(Parcel source) {
        // The class loader lets the stored class name resolve to this type during unmarshalling.
        this.echartsDetail = source.readParcelable(SalePigWeakEchartsDetail.class.getClassLoader());
        this.weakManageDetail = source.readParcelable(SalePigWeakManageDetail.class.getClassLoader());
    }

    public SalePigWeakAnalyzeResult() {
    }

    /**
     * Same reads as readFromParcel, used by CREATOR. Any change in field order must be applied in
     * all three places.
     */
    protected SalePigWeakAnalyzeResult(Parcel in) {
        this.echartsDetail = in.readParcelable(SalePigWeakEchartsDetail.class.getClassLoader());
        this.weakManageDetail = in.readParcelable(SalePigWeakManageDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<SalePigWeakAnalyzeResult> CREATOR =
        new Parcelable.Creator<SalePigWeakAnalyzeResult>() {
            @Override public SalePigWeakAnalyzeResult createFromParcel(Parcel source) {
                return new SalePigWeakAnalyzeResult(source);
            }

            @Override public SalePigWeakAnalyzeResult[] newArray(int size) {
                return new SalePigWeakAnalyzeResult[size];
            }
        };
}

/*
 * Parcelable record of five strings: an earnock, a pig type and a status, with the type and the
 * status each paired with a separate description string.
 */
package com.brireno.smartpig.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UnboundEarTagItem implements Parcelable{

    private String earnock;
    /**
     * The type code is stored apart from its display text in pigTypeDesc. The two are set
     * independently, and nothing here keeps them consistent.
     */
    private String pigType;
    private String pigTypeDesc;
    /**
     * status and statusDesc are likewise independent fields with no check that they match.
     */
    private String status;
    private String statusDesc;


    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeDesc() {
        return pigTypeDesc;
    }

    public void setPigTypeDesc(String pigTypeDesc) {
        this.pigTypeDesc = pigTypeDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five fields are written with writeString, which accepts null. The order is fixed,
        // and the Parcel constructor must mirror it; reordering either side would silently swap
        // values between fields.
        dest.writeString(this.earnock);
        dest.writeString(this.pigType);
        dest.writeString(this.pigTypeDesc);
        dest.writeString(this.status);
        dest.writeString(this.statusDesc);
    }

    public UnboundEarTagItem() {
    }

    /**
     * Reads in exactly the order writeToParcel used. A new field must be added at the same
     * position in both methods.
     */
    protected UnboundEarTagItem(Parcel in) {
        this.earnock = in.readString();
        this.pigType = in.readString();
        this.pigTypeDesc = in.readString();
        this.status = in.readString();
        this.statusDesc = in.readString();
    }

    /**
     * The Parcelable contract requires this static field, which rebuilds single items and arrays
     * from a Parcel.
     */
    public static final Creator<UnboundEarTagItem> CREATOR = new Creator<UnboundEarTagItem>() {
        @Override
        public UnboundEarTagItem createFromParcel(Parcel source) {
            return new UnboundEarTagItem(source);
        }

        @Override
        public UnboundEarTagItem[] newArray(int size) {
            return new UnboundEarTagItem[size];
        }
    };
}

/*
 * Parcelable holder for one operator: userId, name, idCardLast4No, mobile and idCardNumber. All
 * five are Strings, written and read in the same order, so the Parcel constructor mirrors
 * writeToParcel exactly; mobile and idCardNumber can be set but have no getters.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetOperatorItemResult implements Parcelable {
    private String userId;
    private String name;
    private String idCardLast4No;
    private String mobile;
    private String idCardNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardLast4No() {
        return idCardLast4No;
    }

    public void setIdCardLast4No(String idCardLast4No) {
        this.idCardLast4No = idCardLast4No;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; swapping two writes would,
        // for example, put name into userId after the round trip.
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.idCardLast4No);
        dest.writeString(this.mobile);
        dest.writeString(this.idCardNumber);
    }

    /**
     * Declared because the Parcel constructor removes Java's implicit no-argument constructor.
     */
    public GetOperatorItemResult() {
    }

    protected GetOperatorItemResult(Parcel in) {
        this.userId = in.readString();
        this.name = in.readString();
        this.idCardLast4No = in.readString();
        this.mobile = in.readString();
        this.idCardNumber = in.readString();
    }

    /**
     * Android reads this public static CREATOR field by name to rebuild instances, so unparceling
     * fails without it.
     */
    public static final Creator<GetOperatorItemResult> CREATOR = new Creator<GetOperatorItemResult>() {
        @Override
        public GetOperatorItemResult createFromParcel(Parcel source) {
            return new GetOperatorItemResult(source);
        }

        @Override
        public GetOperatorItemResult[] newArray(int size) {
            return new GetOperatorItemResult[size];
        }
    };
}

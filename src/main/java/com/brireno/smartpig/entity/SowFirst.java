/*
 * Parcelable holder for an animal id, a day count, an earnock, a house id and a pig type. This
 * lets an instance be written into an Android Parcel and rebuilt from one. The public constructor
 * gives an empty instance whose days value is 0.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SowFirst implements Parcelable {

    private String animalId;
    private int days;
    private String earnock;
    private String houseId;
    private String pigType;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeInt(this.days);
        dest.writeString(this.earnock);
        dest.writeString(this.houseId);
        dest.writeString(this.pigType);
    }

    public SowFirst() {
    }

    protected SowFirst(Parcel in) {
        this.animalId = in.readString();
        this.days = in.readInt();
        this.earnock = in.readString();
        this.houseId = in.readString();
        this.pigType = in.readString();
    }

    /**
     * The platform looks up this factory by its name to rebuild instances from a Parcel and to
     * allocate arrays of them. A Parcelable class needs a public static field called CREATOR.
     */
    public static final Parcelable.Creator<SowFirst> CREATOR = new Parcelable.Creator<SowFirst>() {
        @Override
        public SowFirst createFromParcel(Parcel source) {
            return new SowFirst(source);
        }

        @Override
        public SowFirst[] newArray(int size) {
            return new SowFirst[size];
        }
    };
}

/*
 * Parcelable holder for an animal id, days, earnock, house id, pig type, a mating user id and
 * name, and a list of MsireBoar entries. The whole record can be flattened into an Android Parcel
 * and rebuilt from one. The nested boar list is handled through MsireBoar's own Parcelable
 * support.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SowRepeated implements Parcelable {

    private String animalId;
    private int days;
    private String earnock;
    private String houseId;
    private String pigType;
    private String matUserId;
    private String matUserName;
    //实配种公猪 畜禽ID
    private ArrayList<MsireBoar> msireBoars;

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

    public ArrayList<MsireBoar> getMsireBoars() {
        return msireBoars;
    }

    public void setMsireBoars(ArrayList<MsireBoar> msireBoars) {
        this.msireBoars = msireBoars;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getMatUserId() {
        return matUserId;
    }

    public void setMatUserId(String matUserId) {
        this.matUserId = matUserId;
    }

    public String getMatUserName() {
        return matUserName;
    }

    public void setMatUserName(String matUserName) {
        this.matUserName = matUserName;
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
        // writeTypedList records the list size and then each element's own fields. A null list is
        // recorded as size -1, so it comes back as null rather than as an empty list.
        dest.writeTypedList(this.msireBoars);
        dest.writeString(this.pigType);
        dest.writeString(this.matUserId);
        dest.writeString(this.matUserName);
    }

    public SowRepeated() {
    }

    protected SowRepeated(Parcel in) {
        this.animalId = in.readString();
        this.days = in.readInt();
        this.earnock = in.readString();
        this.houseId = in.readString();
        // Rebuilds the boar list with MsireBoar's CREATOR. This relies on MsireBoar reading back
        // exactly what its own writeToParcel writes.
        this.msireBoars = in.createTypedArrayList(MsireBoar.CREATOR);
        this.pigType = in.readString();
        this.matUserId = in.readString();
        this.matUserName = in.readString();
    }

    /**
     * The platform finds this factory by name to rebuild SowRepeated objects from a Parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<SowRepeated> CREATOR = new Parcelable.Creator<SowRepeated>() {
        @Override
        public SowRepeated createFromParcel(Parcel source) {
            return new SowRepeated(source);
        }

        @Override
        public SowRepeated[] newArray(int size) {
            return new SowRepeated[size];
        }
    };
}

/*
 * Holds one house's herd summary: a quantity, a name, a uid and a list of UnitHerdsInfo rows. It
 * is Parcelable so the whole tree can be passed between Android components. The list entries
 * parcel themselves through UnitHerdsInfo.CREATOR, so that class must stay Parcelable.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HouseUnitHerdsInfo implements Parcelable {
    /**
     * houseQuantity : 2
     * name : 新华猪舍5
     * pigUnitExModelList : [{"houseName":"新华猪舍5","pigNum":1,"sex":0,"statusName":"含水电设备"},{"houseName":"新华猪舍5","pigNum":1,"sex":0,"statusName":"含水电设备"}]
     */

    private int houseQuantity;
    private String name;
    /**
     * uid is absent from the sample above but is still carried through the parcel.
     */
    private String uid;
    private ArrayList<UnitHerdsInfo> pigUnitExModelList;

    public int getHouseQuantity() {
        return houseQuantity;
    }

    public void setHouseQuantity(int houseQuantity) {
        this.houseQuantity = houseQuantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<UnitHerdsInfo> getPigUnitExModelList() {
        return pigUnitExModelList;
    }

    public void setPigUnitExModelList(ArrayList<UnitHerdsInfo> pigUnitExModelList) {
        this.pigUnitExModelList = pigUnitExModelList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseQuantity);
        dest.writeString(this.name);
        dest.writeTypedList(this.pigUnitExModelList);
        dest.writeString(this.uid);
    }

    public HouseUnitHerdsInfo() {
    }

    protected HouseUnitHerdsInfo(Parcel in) {
        this.houseQuantity = in.readInt();
        this.name = in.readString();
        // A null list was written with a -1 length and comes back as null; otherwise an ArrayList
        // is rebuilt element by element through UnitHerdsInfo.CREATOR.
        this.pigUnitExModelList = in.createTypedArrayList(UnitHerdsInfo.CREATOR);
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<HouseUnitHerdsInfo> CREATOR = new Parcelable.Creator<HouseUnitHerdsInfo>() {
        @Override
        public HouseUnitHerdsInfo createFromParcel(Parcel source) {
            return new HouseUnitHerdsInfo(source);
        }

        @Override
        public HouseUnitHerdsInfo[] newArray(int size) {
            return new HouseUnitHerdsInfo[size];
        }
    };
}

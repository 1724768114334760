/*
 * Holds a group of warnings (an event type, a warning type, two counts and a list of
 * WarnItemEntity items) and makes the whole group Parcelable. The list is written with
 * writeTypedList and rebuilt through WarnItemEntity.CREATOR, so each item's own write and read
 * order applies inside this parcel.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WarnItemResultEntity implements Parcelable {

    private String eventType;
    private ArrayList<WarnItemEntity> list;
    private int warnCount;
    private int warnTotal;
    private String warnType;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public ArrayList<WarnItemEntity> getList() {
        return list;
    }

    public void setList(ArrayList<WarnItemEntity> list) {
        this.list = list;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }

    public int getWarnTotal() {
        return warnTotal;
    }

    public void setWarnTotal(int warnTotal) {
        this.warnTotal = warnTotal;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventType);
        // The order eventType, list, warnCount, warnTotal, warnType must match the Parcel
        // constructor; writeTypedList records a null list as a length of -1, which
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.warnCount);
        dest.writeInt(this.warnTotal);
        dest.writeString(this.warnType);
    }

    /**
     * This is the only constructor, so code outside this package and its subclasses can get
     * instances only through CREATOR.
     */
    protected WarnItemResultEntity(Parcel in) {
        this.eventType = in.readString();
        this.list = in.createTypedArrayList(WarnItemEntity.CREATOR);
        this.warnCount = in.readInt();
        this.warnTotal = in.readInt();
        this.warnType = in.readString();
    }

    /**
     * newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<WarnItemResultEntity> CREATOR =
            new Parcelable.Creator<WarnItemResultEntity>() {
                @Override public WarnItemResultEntity createFromParcel(Parcel source) {
                    return new WarnItemResultEntity(source);
                }

                @Override public WarnItemResultEntity[] newArray(int size) {
                    return new WarnItemResultEntity[size];
                }
            };
}

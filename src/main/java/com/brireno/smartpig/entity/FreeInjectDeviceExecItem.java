/*
 * Wraps a single text value, content, in an Android Parcelable so it can be written to and rebuilt
 * from a Parcel. Writing and every read path handle that one string the same way.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeInjectDeviceExecItem implements Parcelable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    /**
     * Overwrites content on an existing instance with the next string in the Parcel, the same
     * single read the Parcel constructor performs.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
    }

    public FreeInjectDeviceExecItem() {
    }

    /**
     * Used by CREATOR to build a new instance from a Parcel.
     */
    protected FreeInjectDeviceExecItem(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<FreeInjectDeviceExecItem> CREATOR = new Parcelable.Creator<FreeInjectDeviceExecItem>() {
        @Override
        public FreeInjectDeviceExecItem createFromParcel(Parcel source) {
            return new FreeInjectDeviceExecItem(source);
        }

        @Override
        public FreeInjectDeviceExecItem[] newArray(int size) {
            return new FreeInjectDeviceExecItem[size];
        }
    };

    @Override
    public String toString() {
        // Wraps content in single quotes; a null content prints as 'null'.
        return "FreeInjectDeviceExecItem{" +
                "content='" + content + '\'' +
                '}';
    }
}

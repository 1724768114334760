/*
 * Pen record that can be passed between Android components as a Parcelable. Its four strings are
 * written and read back in the same order: line, uid, shortName, name.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PigPenResult implements Parcelable {
    private String line;
    private String uid;
    private String shortName;
    private String name;

    public String getLine() {
        return line;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match PigPenResult(Parcel). Because all four values are strings,
     * swapping two writeString calls raises no error; it silently swaps those two values after
     * unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.line);
        dest.writeString(this.uid);
        dest.writeString(this.shortName);
        dest.writeString(this.name);
    }

    public PigPenResult() {
    }

    protected PigPenResult(Parcel in) {
        this.line = in.readString();
        this.uid = in.readString();
        this.shortName = in.readString();
        this.name = in.readString();
    }

    /**
     * The Parcel framework looks this up by name to rebuild instances.
     */
    public static final Creator<PigPenResult> CREATOR = new Creator<PigPenResult>() {
        @Override
        public PigPenResult createFromParcel(Parcel source) {
            return new PigPenResult(source);
        }

        @Override
        public PigPenResult[] newArray(int size) {
            return new PigPenResult[size];
        }
    };
}

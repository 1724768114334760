/*
 * Pairs a key with a display value and a selection flag, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (key, then value, then selected), or the values come back shifted.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleModel implements Parcelable {
    private String key;
    private String value;
    private boolean selected;

    /**
     * Leaves selected at its default of false.
     */
    public SimpleModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public SimpleModel(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Spinners and ArrayAdapters show the model through toString, so it is the display value.
     */
    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public SimpleModel() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote, since a Parcel keeps no field names.
     */
    protected SimpleModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SimpleModel> CREATOR = new Creator<SimpleModel>() {
        @Override
        public SimpleModel createFromParcel(Parcel source) {
            return new SimpleModel(source);
        }

        @Override
        public SimpleModel[] newArray(int size) {
            return new SimpleModel[size];
        }
    };
}

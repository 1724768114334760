/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance adds no bytes to a Parcel and comes back as a fresh empty object.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sub-type row of a material; MaterialApplyItem parcels the list, so rows are Parcelable.
 */
public class MaterialSubTypeItem implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public MaterialSubTypeItem() {
    }

    protected MaterialSubTypeItem(Parcel in) {
    }

    public static final Creator<MaterialSubTypeItem> CREATOR = new Creator<MaterialSubTypeItem>() {
        @Override
        public MaterialSubTypeItem createFromParcel(Parcel source) {
            return new MaterialSubTypeItem(source);
        }

        @Override
        public MaterialSubTypeItem[] newArray(int size) {
            return new MaterialSubTypeItem[size];
        }
    };
}

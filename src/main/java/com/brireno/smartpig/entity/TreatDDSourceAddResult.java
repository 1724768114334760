/*
 * Wraps one DataDefineExResult so it can be passed across Android components as a Parcelable,
 * handing the work to that object's own parceling.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TreatDDSourceAddResult implements Parcelable {
    private DataDefineExResult dataDefineModel;

    public DataDefineExResult getDataDefineModel() {
        return dataDefineModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the content, so the reader can find the
        // matching CREATOR; a null model is written as null.
        dest.writeParcelable(this.dataDefineModel, flags);
    }

    public TreatDDSourceAddResult() {
    }

    protected TreatDDSourceAddResult(Parcel in) {
        // The class loader lets the reader resolve DataDefineExResult from the class name written
        // alongside it.
        this.dataDefineModel = in.readParcelable(DataDefineExResult.class.getClassLoader());
    }

    public static final Creator<TreatDDSourceAddResult> CREATOR = new Creator<TreatDDSourceAddResult>() {
        @Override
        public TreatDDSourceAddResult createFromParcel(Parcel source) {
            return new TreatDDSourceAddResult(source);
        }

        @Override
        public TreatDDSourceAddResult[] newArray(int size) {
            return new TreatDDSourceAddResult[size];
        }
    };
}

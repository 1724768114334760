/*
 * Wraps a list of DataDefineExResult items for parceling. It uses the typed-list calls, which
 * store no per-element class name and rebuild each element through DataDefineExResult.CREATOR.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DdSourceResultEntity2 implements Parcelable {
    private List<DataDefineExResult> ddList;

    public List<DataDefineExResult> getDdList() {
        return ddList;
    }

    public void setDdList(List<DataDefineExResult> ddList) {
        this.ddList = ddList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because writeTypedList omits class names, every reader must pass the same CREATOR, as
        // both readFromParcel and the constructor do.
        dest.writeTypedList(ddList);
    }

    /**
     * Refills an existing instance by replacing ddList with a newly created list; a list written
     * as null reads back as null.
     */
    public void readFromParcel(Parcel source) {
        this.ddList = source.createTypedArrayList(DataDefineExResult.CREATOR);
    }

    public DdSourceResultEntity2() {
    }

    protected DdSourceResultEntity2(Parcel in) {
        this.ddList = in.createTypedArrayList(DataDefineExResult.CREATOR);
    }

    public static final Parcelable.Creator<DdSourceResultEntity2> CREATOR = new Parcelable.Creator<DdSourceResultEntity2>() {
        @Override
        public DdSourceResultEntity2 createFromParcel(Parcel source) {
            return new DdSourceResultEntity2(source);
        }

        @Override
        public DdSourceResultEntity2[] newArray(int size) {
            return new DdSourceResultEntity2[size];
        }
    };
}

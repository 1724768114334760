package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PageResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PageResult() {
    }

    protected PageResult(Parcel in) {
    }

    public static final Creator<PageResult> CREATOR = new Creator<PageResult>() {
        @Override
        public PageResult createFromParcel(Parcel source) {
            return new PageResult(source);
        }

        @Override
        public PageResult[] newArray(int size) {
            return new PageResult[size];
        }
    };
}

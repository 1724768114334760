/*
 * Carries one earnock and pigletId pair across Android Parcel boundaries. writeToParcel writes the
 * two strings in a fixed order, and both the Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PigletBatchTestReqItem implements Parcelable {
    private String earnock;
    private String pigletId;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(earnock);
        dest.writeString(pigletId);
    }

    /**
     * Repeats the constructor's reads into an existing object, so any added field must go into
     * writeToParcel, this method and the constructor together.
     */
    public void readFromParcel(Parcel dest) {
        earnock = dest.readString();
        pigletId = dest.readString();
    }

    public PigletBatchTestReqItem() {
    }

    protected PigletBatchTestReqItem(Parcel in) {
        earnock = in.readString();
        pigletId = in.readString();
    }

    public static final Creator<PigletBatchTestReqItem> CREATOR = new Creator<PigletBatchTestReqItem>() {
        @Override
        public PigletBatchTestReqItem createFromParcel(Parcel source) {
            return new PigletBatchTestReqItem(source);
        }

        @Override
        public PigletBatchTestReqItem[] newArray(int size) {
            return new PigletBatchTestReqItem[size];
        }
    };
}

/*
 * Parcelable base for paged results, moving page, totalPage and totalCount through a Parcel as
 * three ints in that order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging fields shared by the page results: the current page, the page count and the row count.
 */
public class PageResult implements Parcelable {
    private int page;
    private int totalPage;
    private int totalCount;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        // 0, because none of the three ints is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.totalCount);
    }

    public PageResult() {
    }

    /**
     * A subclass that adds parcelled fields has to read them after the three ints this constructor
     * consumes, matching the order of writeToParcel.
     */
    protected PageResult(Parcel in) {
        this.page = in.readInt();
        this.totalPage = in.readInt();
        this.totalCount = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unmarshalling; newArray returns an array
     * of nulls of the requested size.
     */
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

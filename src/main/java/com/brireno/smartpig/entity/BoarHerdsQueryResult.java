/*
 * Holds one page of herd rows: page, total count, total pages and a list of PigItemsBean entries.
 * Each row has batch, house, unit and pig type fields and a head count. Both the page and each row
 * are Parcelable, so a whole result can travel in an Intent or Bundle. The outer writeToParcel
 * writes three ints and then the list. The Parcel constructor reads them back in that order, using
 * the row class's loader to rebuild each element.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BoarHerdsQueryResult implements Parcelable {

    private int page;
    private int totalCount;
    private int totalPage;
    private List<PigItemsBean> pigItems;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        // writeList stores each element with its class name, so reading rebuilds the rows through
        // PigItemsBean.CREATOR.
        dest.writeList(this.pigItems);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public BoarHerdsQueryResult(){}

    protected BoarHerdsQueryResult(Parcel in) {
        // The three ints must be read in the order they were written (page, totalCount,
        // totalPage); a swap would silently mix the paging values.
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // A new list is always created before reading. After unparcelling, pigItems is therefore
        // never null, even if it was null when written.
        this.pigItems = new ArrayList<PigItemsBean>();
        // Passing the row class's loader lets readList resolve the PigItemsBean class name stored
        // with each element.
        in.readList(this.pigItems, PigItemsBean.class.getClassLoader());
    }

    /**
     * Android looks up this CREATOR by name; createFromParcel delegates to the protected
     * constructor, and newArray sizes typed arrays.
     */
    public static final Creator<BoarHerdsQueryResult> CREATOR = new Creator<BoarHerdsQueryResult>() {
        @Override
        public BoarHerdsQueryResult createFromParcel(Parcel source) {
            return new BoarHerdsQueryResult(source);
        }

        @Override
        public BoarHerdsQueryResult[] newArray(int size) {
            return new BoarHerdsQueryResult[size];
        }
    };

    /**
     * One herd row: count is an int head count and the other eight fields are strings. It is
     * parcelled field by field, with writeInt for count placed among the string writes.
     */
    public static class PigItemsBean implements Parcelable{

        private String batchCode;
        private String batchId;
        private int count;
        private String houseId;
        private String houseName;
        private String pigType;
        private String pigTypeStr;
        private String unitId;
        private String unitName;

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getPigTypeStr() {
            return pigTypeStr;
        }

        public void setPigTypeStr(String pigTypeStr) {
            this.pigTypeStr = pigTypeStr;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence of two strings, then one int, then six strings must match the
            // constructor's reads. Otherwise count would be read from a string slot and every
            // later field would shift.
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeInt(this.count);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeStr);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         */
        public PigItemsBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them, with readInt for count in
         * the third slot.
         */
        protected PigItemsBean(Parcel in) {
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.count = in.readInt();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigType = in.readString();
            this.pigTypeStr = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        /**
         * createFromParcel delegates to the protected constructor; newArray sizes arrays for typed
         * array reads.
         */
        public static final Creator<PigItemsBean> CREATOR = new Creator<PigItemsBean>() {
            @Override
            public PigItemsBean createFromParcel(Parcel source) {
                return new PigItemsBean(source);
            }

            @Override
            public PigItemsBean[] newArray(int size) {
                return new PigItemsBean[size];
            }
        };
    }
}

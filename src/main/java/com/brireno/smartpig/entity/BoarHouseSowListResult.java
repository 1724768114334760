/*
 * Holds one page of batch rows (page number, total count, total pages and the rows) and carries it
 * through Android Parcels. Unlike the generic list approach, the outer list is written with
 * writeTypedList and read back with createTypedArrayList, which store no class name per element
 * and rely on the item's CREATOR instead. Each nested item writes a string pair, an int and four
 * more strings, with pigTypeStr last even though it is declared further up. Its Parcel constructor
 * reads in that same write order, so the write and read sequences, not the field declarations,
 * define the layout.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoarHouseSowListResult implements Parcelable {

    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Rows of this page; the setter keeps the caller's list reference rather than a copy.
     */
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

    /**
     * One batch row in the page, with a count of pigs and the unit it belongs to.
     */
    public static class PigItemsBean implements Parcelable {

        private String batchCode;
        private String batchId;
        private int count;
        private String pigType;
        private String pigTypeStr;
        private String unitId;
        private String unitName;

        public String getPigTypeStr() {
            return pigTypeStr;
        }

        public void setPigTypeStr(String pigTypeStr) {
            this.pigTypeStr = pigTypeStr;
        }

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

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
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

        public PigItemsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here (batchCode, batchId, count, pigType, unitId, unitName, then
            // pigTypeStr) is the wire layout; moving pigTypeStr up to match the field order would
            // break reading unless the constructor changes with it.
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeInt(this.count);
            dest.writeString(this.pigType);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.pigTypeStr);
        }

        /**
         * Reads in the write order, so pigTypeStr comes last here too.
         */
        protected PigItemsBean(Parcel in) {
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.count = in.readInt();
            this.pigType = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.pigTypeStr = in.readString();
        }

        /**
         * Used directly by the outer createTypedArrayList, so each element is rebuilt through this
         * CREATOR without any class-loader lookup.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        // writeTypedList writes the element count and then each item's own fields with no class
        // name; a null list is written as a count of -1.
        dest.writeTypedList(this.pigItems);
    }

    public BoarHouseSowListResult() {
    }

    protected BoarHouseSowListResult(Parcel in) {
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // Must pair with writeTypedList above; mixing in readList would misread the data. A list
        // written as null comes back as null, not as an empty list.
        this.pigItems = in.createTypedArrayList(PigItemsBean.CREATOR);
    }

    /**
     * Android finds this field by name when it recreates the page from a Parcel.
     */
    public static final Parcelable.Creator<BoarHouseSowListResult> CREATOR = new Parcelable.Creator<BoarHouseSowListResult>() {
        @Override
        public BoarHouseSowListResult createFromParcel(Parcel source) {
            return new BoarHouseSowListResult(source);
        }

        @Override
        public BoarHouseSowListResult[] newArray(int size) {
            return new BoarHouseSowListResult[size];
        }
    };
}

/*
 * Holds one page of batch rows, each tied to a house and a unit, and carries it through Android
 * Parcels. The three paging ints are written first and the list follows via writeList; the
 * protected Parcel constructor reads them in that order into a new ArrayList, using the item class
 * loader to resolve each stored element. Each nested item writes two strings, an int and four
 * strings, and reads them back in the same order. Any field added to an item must be added at the
 * same position in both writeToParcel and the Parcel constructor.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BoarStatusSowListResult implements Parcelable{

    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * After unparceling this is always a newly created ArrayList; through the setter it is
     * whatever reference the caller passed.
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
     * One batch row with its pig count and the house and unit it sits in.
     */
    public static class PigItemsBean implements Parcelable {

        private String batchCode;
        private String batchId;
        private int count;
        private String houseId;
        private String houseName;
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
            // The layout is batchCode, batchId, count, then houseId, houseName, unitId, unitName;
            // the constructor reads exactly this order, and a swap would silently put values into
            // the wrong fields.
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeInt(this.count);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        /**
         * Rebuilds an item by reading each field in the order writeToParcel wrote it.
         */
        protected PigItemsBean(Parcel in) {
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.count = in.readInt();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        /**
         * Android looks this field up by name to recreate items and typed arrays of items.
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
        // The three paging ints go first and the list last, matching the read order below.
        dest.writeInt(this.page);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        dest.writeList(this.pigItems);
    }

    public BoarStatusSowListResult() {
    }

    protected BoarStatusSowListResult(Parcel in) {
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // readList fills an existing list, so one is created before the call.
        this.pigItems = new ArrayList<PigItemsBean>();
        // The item class loader is needed because writeList stores each element with its class
        // name.
        in.readList(this.pigItems, PigItemsBean.class.getClassLoader());
    }

    /**
     * Android uses this field to recreate the page object from a Parcel.
     */
    public static final Parcelable.Creator<BoarStatusSowListResult> CREATOR = new Parcelable.Creator<BoarStatusSowListResult>() {
        @Override
        public BoarStatusSowListResult createFromParcel(Parcel source) {
            return new BoarStatusSowListResult(source);
        }

        @Override
        public BoarStatusSowListResult[] newArray(int size) {
            return new BoarStatusSowListResult[size];
        }
    };
}

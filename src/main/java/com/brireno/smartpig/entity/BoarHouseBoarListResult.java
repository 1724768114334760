/*
 * Holds one page of pig rows (page number, total row count, total pages and the rows themselves)
 * and lets Android carry it between components inside a Parcel. writeToParcel writes the three
 * ints and then the list, and the protected Parcel constructor reads them back in exactly that
 * order, so the two must always be edited together. Each nested item writes one int followed by
 * six strings and reads them in the same sequence. The setters store the caller's list reference
 * as is, so later changes to that list show through this object.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BoarHouseBoarListResult implements Parcelable{

    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Written with writeList, which stores each element as a self-describing value, so reading it
     * back needs a class loader that can resolve PigItemsBean.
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
     * One pig row in the page; it must be Parcelable so the outer writeList can store it and the
     * outer constructor can rebuild it.
     */
    public static class PigItemsBean implements Parcelable {

        private int dayOfYear;
        private String earnock;
        private String animalId;
        private String pigType;
        private String pigTypeStr;
        private String unitId;
        private String unitName;

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getPigTypeStr() {
            return pigTypeStr;
        }

        public void setPigTypeStr(String pigTypeStr) {
            this.pigTypeStr = pigTypeStr;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public void setDayOfYear(int dayOfYear) {
            this.dayOfYear = dayOfYear;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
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
            // Zero tells Android no field holds a file descriptor or other special object.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first and the strings follow in a fixed order; the Parcel constructor
            // must read the same types in the same order, or every later field shifts into the
            // wrong member.
            dest.writeInt(this.dayOfYear);
            dest.writeString(this.earnock);
            dest.writeString(this.animalId);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeStr);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        /**
         * Mirrors writeToParcel step for step; it is protected, so outside code gets instances
         * through CREATOR rather than by calling it directly.
         */
        protected PigItemsBean(Parcel in) {
            this.dayOfYear = in.readInt();
            this.earnock = in.readString();
            this.animalId = in.readString();
            this.pigType = in.readString();
            this.pigTypeStr = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild items from a Parcel; newArray only
         * allocates an empty typed array of the requested size.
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
        // Header ints come first, then the list; the order must match the Parcel constructor
        // below.
        dest.writeInt(this.page);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        dest.writeList(this.pigItems);
    }

    public BoarHouseBoarListResult() {
    }

    protected BoarHouseBoarListResult(Parcel in) {
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // readList appends into an existing list, so a fresh ArrayList is made first; any list
        // passed earlier to setPigItems is not reused.
        this.pigItems = new ArrayList<PigItemsBean>();
        // The class loader lets the Parcel resolve the item class name that writeList stored with
        // each element.
        in.readList(this.pigItems, PigItemsBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it needs to recreate the page from a Parcel.
     */
    public static final Parcelable.Creator<BoarHouseBoarListResult> CREATOR = new Parcelable.Creator<BoarHouseBoarListResult>() {
        @Override
        public BoarHouseBoarListResult createFromParcel(Parcel source) {
            return new BoarHouseBoarListResult(source);
        }

        @Override
        public BoarHouseBoarListResult[] newArray(int size) {
            return new BoarHouseBoarListResult[size];
        }
    };
}

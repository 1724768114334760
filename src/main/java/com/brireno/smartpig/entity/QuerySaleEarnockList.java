/*
 * Models one page of sow rows: the outer object carries page, totalCount and totalPage with the
 * list of rows, and each ListBean row holds one animal's status, earnock, house, unit and piglet
 * figures. Only ListBean is Parcelable, so single rows or lists of rows can be passed through a
 * Parcel, while the page wrapper cannot. A row's writeToParcel and its Parcel constructor must
 * handle the fields in exactly the same order and type, because a Parcel stores values without
 * field names.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain holder with no Parcelable support; the page counters default to 0 and the list to null
 * until set.
 */
public class QuerySaleEarnockList {

    /**
     * page
     */
    private int page;
    /**
     * totalCount
     */
    private int totalCount;
    /**
     * totalPage
     */
    private int totalPage;
    /**
     * list
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer page object, which the CREATOR relies
     * on.
     */
    public static class ListBean  implements Parcelable{


        /**
         * 母猪uid
         */
        private String animalId;

        /**
         * 续日龄
         */
        private int childBirthDay;

        /**
         * 猪状态
         */
        private String currentStatus;

        /**
         * 猪状态名称
         */
        private String currentStatusName;

        /**
         * 母猪实际耳标
         */
        private String earnock;

        /**
         * 耳标显示
         */
        private String earnockDisplay;

        /**
         * Written and read as an int in the Parcel, between earnockDisplay and houseId.
         */
        private int fpar;

        /**
         * 猪舍Id
         */
        private String houseId;

        /**
         * houseName
         */
        private String houseName;

        /**
         * 仔猪数量
         */
        private int pigHerds;

        /**
         * 断奶批次
         */
        private String weanBatchId;

        /**
         * Travels second to last in the Parcel, just before unitId.
         */
        private int weanBatchPigletCount;

        /**
         * 单元
         */
        private String unitId;

        /**
         * unitId's accessors come first, but the field is still parcelled last, after
         * weanBatchPigletCount.
         */
        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public int getChildBirthDay() {
            return childBirthDay;
        }

        public void setChildBirthDay(int childBirthDay) {
            this.childBirthDay = childBirthDay;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getCurrentStatusName() {
            return currentStatusName;
        }

        public void setCurrentStatusName(String currentStatusName) {
            this.currentStatusName = currentStatusName;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getEarnockDisplay() {
            return earnockDisplay;
        }

        public void setEarnockDisplay(String earnockDisplay) {
            this.earnockDisplay = earnockDisplay;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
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

        public int getPigHerds() {
            return pigHerds;
        }

        public void setPigHerds(int pigHerds) {
            this.pigHerds = pigHerds;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public void setWeanBatchId(String weanBatchId) {
            this.weanBatchId = weanBatchId;
        }

        public int getWeanBatchPigletCount() {
            return weanBatchPigletCount;
        }

        public void setWeanBatchPigletCount(int weanBatchPigletCount) {
            this.weanBatchPigletCount = weanBatchPigletCount;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 13 fields in declaration order, strings with writeString and ints with
         * writeInt. A null string survives the round trip, and the flags argument is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeInt(this.childBirthDay);
            dest.writeString(this.currentStatus);
            dest.writeString(this.currentStatusName);
            dest.writeString(this.earnock);
            dest.writeString(this.earnockDisplay);
            dest.writeInt(this.fpar);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeInt(this.pigHerds);
            dest.writeString(this.weanBatchId);
            dest.writeInt(this.weanBatchPigletCount);
            // Any new field must be appended here and read at the same position in the Parcel
            // constructor, or every later read picks up the wrong value.
            dest.writeString(this.unitId);
        }

        /**
         * Public no-argument constructor, kept because declaring the Parcel constructor removes
         * the default one; fields start as null or 0.
         */
        public ListBean() {
        }

        /**
         * Reads fields back in the exact order writeToParcel wrote them; it is protected, so
         * outside code rebuilds rows through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.animalId = in.readString();
            this.childBirthDay = in.readInt();
            this.currentStatus = in.readString();
            this.currentStatusName = in.readString();
            this.earnock = in.readString();
            this.earnockDisplay = in.readString();
            this.fpar = in.readInt();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigHerds = in.readInt();
            this.weanBatchId = in.readString();
            this.weanBatchPigletCount = in.readInt();
            this.unitId = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name when unparcelling. createFromParcel
         * delegates to the Parcel constructor, and newArray allocates a null-filled array of the
         * requested size.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

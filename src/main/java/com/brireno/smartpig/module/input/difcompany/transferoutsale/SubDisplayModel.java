/*
 * Holds one house and unit together with the batches shown under it, and can be written to and
 * read back from a Parcel. writeToParcel and the Parcel constructor must handle the values in the
 * same order, and CREATOR rebuilds objects through that constructor. The nested ListBean repeats
 * the same pattern for its nine batch values. The outer list is parcelled through
 * ListBean.CREATOR, so the nested class's order must stay in step too.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 子产品线展示单元基本结构
 */

public class SubDisplayModel implements Parcelable{
    /**
     * The field order here does not matter for parcelling, since writeToParcel and the Parcel
     * constructor set their own order.
     */
    private String houseName;
    private String houseId;
    private String unitId;
    private String unitName;
    private List<ListBean> list;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * For logging, this prints the house and unit names and the list, but leaves out houseId and
     * unitId.
     */
    @Override
    public String toString() {
        return "SubDisplayModel{" +
                "houseName='" + houseName + '\'' +
                ",unitName='" + unitName + '\'' +
                ", list=" + list +
                '}';
    }

    public SubDisplayModel() {
    }

    /**
     * Returns 0 because neither this class nor ListBean writes file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is houseId, houseName, unitId, unitName, list. Reordering any value here
     * without the matching change in the constructor swaps fields on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        // A null list is written as a -1 length, and createTypedArrayList turns that back into
        // null, so a null list survives the round trip.
        dest.writeTypedList(this.list);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    protected SubDisplayModel(Parcel in) {
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The Parcelable framework needs this public static field to rebuild objects and arrays of
     * this class.
     */
    public static final Parcelable.Creator<SubDisplayModel> CREATOR = new Parcelable.Creator<SubDisplayModel>() {
        @Override
        public SubDisplayModel createFromParcel(Parcel source) {
            return new SubDisplayModel(source);
        }

        @Override
        public SubDisplayModel[] newArray(int size) {
            return new SubDisplayModel[size];
        }
    };

    /**
     * One batch row: three string values followed by six int counts.
     */
    public static class ListBean implements Parcelable {
        private String batchCode;
        private String dayAge;
        /**
         * The count is held as a String, unlike the int quantities below, so callers must parse it
         * before doing arithmetic.
         */
        private String count;
        private int herts;
        private int pigletQuantity;
        private int qualityA;
        private int qualityB;

        public int getQualityA() {
            return qualityA;
        }

        public void setQualityA(int qualityA) {
            this.qualityA = qualityA;
        }

        public int getQualityB() {
            return qualityB;
        }

        public void setQualityB(int qualityB) {
            this.qualityB = qualityB;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public void setSowQuantity(int sowQuantity) {
            this.sowQuantity = sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public void setBoarQuantity(int boarQuantity) {
            this.boarQuantity = boarQuantity;
        }

        /**
         * Although these are declared after their accessors, they are parcelled last, after
         * qualityB.
         */
        private int sowQuantity;
        private int boarQuantity;
        /**
         * Prints only the batch code, day age, count, herts and piglet quantity, and leaves out
         * the quality, sow and boar counts.
         */
        @Override
        public String toString() {
            return "PigInfoResult{" +
                    "batchCode='" + batchCode + '\'' +
                    ", dayAge='" + dayAge + '\'' +
                    ", count='" + count + '\'' +
                    ", count='" + herts + '\'' +
                    ", count='" + pigletQuantity + '\'' +
                    '}';
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getDayAge() {
            return dayAge;
        }

        public void setDayAge(String dayAge) {
            this.dayAge = dayAge;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getHerts() {
            return herts;
        }

        public void setHerts(int herts) {
            this.herts = herts;
        }

        public int getPigletQuantity() {
            return pigletQuantity;
        }

        public void setPigletQuantity(int pigletQuantity) {
            this.pigletQuantity = pigletQuantity;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings first, then the six ints, in a fixed order. The constructor
         * below must read them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchCode);
            dest.writeString(this.dayAge);
            dest.writeString(this.count);
            dest.writeInt(this.herts);
            dest.writeInt(this.pigletQuantity);
            dest.writeInt(this.qualityA);
            dest.writeInt(this.qualityB);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
        }

        /**
         * Any int that was never set was written as 0 and comes back as 0.
         */
        protected ListBean(Parcel in) {
            this.batchCode = in.readString();
            this.dayAge = in.readString();
            this.count = in.readString();
            this.herts = in.readInt();
            this.pigletQuantity = in.readInt();
            this.qualityA = in.readInt();
            this.qualityB = in.readInt();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
        }

        /**
         * SubDisplayModel's constructor passes this creator to createTypedArrayList to rebuild
         * each list element.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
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

/*
 * Extends PageResult with a list of rows and an integer total quantity. Each row (DataBean)
 * carries house, unit and batch names and ids, two weights, source batch codes and a nested list
 * of EarnocksBean entries. Both nested classes are Parcelable, so a row and its entries can be
 * passed between Android components together. DataBean writes the nested list with writeTypedList
 * and reads it back through EarnocksBean.CREATOR, so the two classes must stay in step.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransBreListResult extends PageResult {
    private List<DataBean> data;
    /**
     * totalQuantity is a primitive, so it reads as 0 when unset.
     */
    private int totalQuantity;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * Its parceled form is the fields in declaration order; writeToParcel and the Parcel
     * constructor must match step for step, because a Parcel stores values without names.
     */
    public static class DataBean implements Parcelable {
        /**
         * canUpdate is kept as a String rather than a boolean, so callers compare its text instead
         * of testing a flag.
         */
        private String canUpdate;
        private String uid;
        private double avgWeight;
        private double countWeight;
        private List<String> sourceBatchCode;
        private String toHouseName;
        private String toUnitName;
        private List<EarnocksBean> earnocks;
        private String toBatchCode;
        private String toHouseId;
        private String toUnitId;
        private String toBatchId;

        public String getCanUpdate() {
            return canUpdate;
        }

        public String getUid() {
            return uid;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public double getCountWeight() {
            return countWeight;
        }

        public List<String> getSourceBatchCode() {
            return sourceBatchCode;
        }

        public String getToHouseName() {
            return toHouseName;
        }

        public String getToUnitName() {
            return toUnitName;
        }

        public List<EarnocksBean> getEarnocks() {
            return earnocks;
        }

        public String getToBatchCode() {
            return toBatchCode;
        }

        public String getToHouseId() {
            return toHouseId;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public String getToBatchId() {
            return toBatchId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.canUpdate);
            dest.writeString(this.uid);
            dest.writeDouble(this.avgWeight);
            dest.writeDouble(this.countWeight);
            // writeStringList marks a null list distinctly and createStringArrayList then returns
            // null, so an absent list survives the round trip as null rather than empty.
            dest.writeStringList(this.sourceBatchCode);
            dest.writeString(this.toHouseName);
            dest.writeString(this.toUnitName);
            // Each entry is written through EarnocksBean.writeToParcel without its class name, so
            // the reader has to supply EarnocksBean.CREATOR to rebuild the entries.
            dest.writeTypedList(this.earnocks);
            dest.writeString(this.toBatchCode);
            dest.writeString(this.toHouseId);
            dest.writeString(this.toUnitId);
            dest.writeString(this.toBatchId);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.canUpdate = in.readString();
            this.uid = in.readString();
            this.avgWeight = in.readDouble();
            this.countWeight = in.readDouble();
            // createStringArrayList builds a new ArrayList, so the rebuilt row does not share its
            // list with the original.
            this.sourceBatchCode = in.createStringArrayList();
            this.toHouseName = in.readString();
            this.toUnitName = in.readString();
            // Needs the nested CREATOR because writeTypedList stored no type information; a null
            // list comes back as null.
            this.earnocks = in.createTypedArrayList(EarnocksBean.CREATOR);
            this.toBatchCode = in.readString();
            this.toHouseId = in.readString();
            this.toUnitId = in.readString();
            this.toBatchId = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR when unmarshalling a DataBean from a
         * Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Holds one entry's earnock, sex and uid, all strings, and parcels them in that order; its
         * Parcel constructor reads them back in the same order.
         */
        public static class EarnocksBean implements Parcelable {
            private String earnock;
            private String sex;
            private String uid;

            public String getEarnock() {
                return earnock;
            }

            public String getSex() {
                return sex;
            }

            public String getUid() {
                return uid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.earnock);
                dest.writeString(this.sex);
                dest.writeString(this.uid);
            }

            public EarnocksBean() {
            }

            protected EarnocksBean(Parcel in) {
                this.earnock = in.readString();
                this.sex = in.readString();
                this.uid = in.readString();
            }

            /**
             * Referenced by DataBean's Parcel constructor to rebuild each nested entry.
             */
            public static final Creator<EarnocksBean> CREATOR = new Creator<EarnocksBean>() {
                @Override
                public EarnocksBean createFromParcel(Parcel source) {
                    return new EarnocksBean(source);
                }

                @Override
                public EarnocksBean[] newArray(int size) {
                    return new EarnocksBean[size];
                }
            };
        }
    }
}

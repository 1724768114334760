/*
 * Page of batch rows: the result adds a read-only list to PageResult, and each ListBean row is a
 * Parcelable so it can be passed between Android components. A row writes three strings, then four
 * ints, then the boolean as a byte, and its Parcel constructor reads them back in that same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryPigResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String batchCode;
        private String sex;
        private String batchId;
        private int sowQuantity;
        private int boarQuantity;
        private int pigletCount;
        private int pigHeards;
        private boolean backcrossFlag;

        public String getBatchCode() {
            return batchCode;
        }

        public String getSex() {
            return sex;
        }

        public String getBatchId() {
            return batchId;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public int getPigletCount() {
            return pigletCount;
        }

        public int getPigHeards() {
            return pigHeards;
        }

        public boolean isBackcrossFlag() {
            return backcrossFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * backcrossFlag is stored as one byte, 1 for true and 0 for false. The four ints must stay
         * in the same order as in ListBean(Parcel); otherwise counts land in the wrong fields
         * without any error, for example sowQuantity would be read as boarQuantity.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchCode);
            dest.writeString(this.sex);
            dest.writeString(this.batchId);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
            dest.writeInt(this.pigletCount);
            dest.writeInt(this.pigHeards);
            dest.writeByte(this.backcrossFlag ? (byte) 1 : (byte) 0);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.batchCode = in.readString();
            this.sex = in.readString();
            this.batchId = in.readString();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
            this.pigletCount = in.readInt();
            this.pigHeards = in.readInt();
            // Any nonzero byte reads as true, so only 0 gives false.
            this.backcrossFlag = in.readByte() != 0;
        }

        /**
         * The framework finds this field by the name CREATOR to rebuild rows; newArray only
         * allocates an array of nulls.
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

/*
 * Wraps a list of batch rows, each with a uid, batchCode, quantity, dayOfYear and batchTypeStr.
 * The rows implement Parcelable so they can be passed between Android components; the outer
 * wrapper does not.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DifCrossHisBatQueryResult {
    private List<LstBatchInfoBean> lstBatchInfo;

    public List<LstBatchInfoBean> getLstBatchInfo() {
        return lstBatchInfo;
    }

    public static class LstBatchInfoBean implements Parcelable {
        private String uid;
        private String batchCode;
        /**
         * quantity is a boxed Integer and may be null, unlike dayOfYear, which is a primitive int.
         */
        private Integer quantity;
        private int dayOfYear;
        private String batchTypeStr;

        public String getUid() {
            return uid;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public String getBatchTypeStr() {
            return batchTypeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(batchCode);
            // writeValue tags the value with its type and accepts null, which writeInt could not,
            // so a missing quantity stays null after the round trip.
            dest.writeValue(quantity);
            dest.writeInt(dayOfYear);
            dest.writeString(batchTypeStr);
        }

        /**
         * Reads back in the same order as writeToParcel; readValue needs a class loader and
         * returns Object, hence the cast.
         */
        protected LstBatchInfoBean(Parcel in) {
            uid = in.readString();
            batchCode = in.readString();
            quantity = (Integer) in.readValue(Integer.class.getClassLoader());
            dayOfYear = in.readInt();
            batchTypeStr = in.readString();
        }

        /**
         * Android rebuilds rows from a parcel through this CREATOR.
         */
        public static final Creator<LstBatchInfoBean> CREATOR = new Creator<LstBatchInfoBean>() {
            @Override
            public LstBatchInfoBean createFromParcel(Parcel in) {
                return new LstBatchInfoBean(in);
            }

            @Override
            public LstBatchInfoBean[] newArray(int size) {
                return new LstBatchInfoBean[size];
            }
        };
    }
}

/*
 * A page of records that extends PageResult. Each record is Parcelable, so a single row, with its
 * source batches, can be handed to another Android component. A row holds counts, weights, dates,
 * farm names and ids, status strings and a list of PigBatchBaseModel source batches. writeToParcel
 * and the Parcel constructor must keep the same field order, since the parcel carries no field
 * names.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DifInRecordResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private int quantity;
        private String uid;
        private int dayOfYear;
        /**
         * avgWeight and weight are primitive doubles written with writeDouble, so they can never
         * be null and read 0.0 when absent.
         */
        private double avgWeight;
        private double weight;
        private int sowQuantity;
        private int boarQuantity;
        private String date;
        private String toFarmName;
        /**
         * canDelete and confirmStatus are strings rather than booleans, so callers compare their
         * text.
         */
        private String canDelete;
        /**
         * The two level counts are boxed and may be null, and they are the only values parcelled
         * with writeValue.
         */
        private Integer levelAQuantity;
        private Integer levelBQuantity;
        private String inUserName;
        private String farmName;
        /**
         * The row's source batches; PigBatchBaseModel must itself be Parcelable for writeTypedList
         * and its CREATOR to work.
         */
        private List<PigBatchBaseModel> sourceBatchList;
        private String farmId;
        private String confirmStatus;

        public int getQuantity() {
            return quantity;
        }

        public String getUid() {
            return uid;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public double getWeight() {
            return weight;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public String getDate() {
            return date;
        }

        public String getToFarmName() {
            return toFarmName;
        }

        public String getCanDelete() {
            return canDelete;
        }

        public Integer getLevelAQuantity() {
            return levelAQuantity;
        }

        public Integer getLevelBQuantity() {
            return levelBQuantity;
        }

        public String getInUserName() {
            return inUserName;
        }

        public String getFarmName() {
            return farmName;
        }

        public List<PigBatchBaseModel> getSourceBatchList() {
            return sourceBatchList;
        }

        public String getFarmId() {
            return farmId;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ints, doubles and strings are written in declaration order, with writeValue used for
            // the nullable counts; the constructor below reads exactly this sequence.
            dest.writeInt(this.quantity);
            dest.writeString(this.uid);
            dest.writeInt(this.dayOfYear);
            dest.writeDouble(this.avgWeight);
            dest.writeDouble(this.weight);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
            dest.writeString(this.date);
            dest.writeString(this.toFarmName);
            dest.writeString(this.canDelete);
            // writeValue records a type tag before the value, so null stays distinct from 0.
            dest.writeValue(this.levelAQuantity);
            dest.writeValue(this.levelBQuantity);
            dest.writeString(this.inUserName);
            dest.writeString(this.farmName);
            // A null source list is written as a marker and comes back as null, not as an empty
            // list.
            dest.writeTypedList(this.sourceBatchList);
            dest.writeString(this.farmId);
            dest.writeString(this.confirmStatus);
        }

        /**
         * A no-argument constructor; every number starts at 0 and every reference at null.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel step by step; reading any value out of order would shift every
         * later field and give it the wrong type.
         */
        protected ListBean(Parcel in) {
            this.quantity = in.readInt();
            this.uid = in.readString();
            this.dayOfYear = in.readInt();
            this.avgWeight = in.readDouble();
            this.weight = in.readDouble();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
            this.date = in.readString();
            this.toFarmName = in.readString();
            this.canDelete = in.readString();
            // readValue returns Object and needs a class loader; the cast back to Integer keeps a
            // written null as null.
            this.levelAQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.levelBQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.inUserName = in.readString();
            this.farmName = in.readString();
            // Each source batch is rebuilt through PigBatchBaseModel.CREATOR.
            this.sourceBatchList = in.createTypedArrayList(PigBatchBaseModel.CREATOR);
            this.farmId = in.readString();
            this.confirmStatus = in.readString();
        }

        /**
         * Android rebuilds rows through this field, both single rows and typed lists of them.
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

/*
 * Request for a scalage calculation. It holds the batch total weight, a cull date, the farm, and a
 * list of per-batch items, each giving age in days, batch code and id, pig type and the number
 * removed. Only the nested item type implements Parcelable, so items can travel through Android
 * Parcels such as an Intent or Bundle while the outer request cannot. Each item writes its five
 * fields to a Parcel in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScalageCalculateReq {
    /**
     * 批次总重（kg）
     */
    private double batchTotalWeight;
    /**
     * 淘汰日期
     */
    private String deathDate;
    private String farmId;

    /**
     * Item list; null until set, and the getter returns the same list instance.
     */
    private List<ScalageCaculateReqItemsBean> scalageCaculateReqItems;

    public double getBatchTotalWeight() {
        return batchTotalWeight;
    }

    public void setBatchTotalWeight(double batchTotalWeight) {
        this.batchTotalWeight = batchTotalWeight;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public List<ScalageCaculateReqItemsBean> getScalageCaculateReqItems() {
        return scalageCaculateReqItems;
    }

    public void setScalageCaculateReqItems(List<ScalageCaculateReqItemsBean> scalageCaculateReqItems) {
        this.scalageCaculateReqItems = scalageCaculateReqItems;
    }

    public static class ScalageCaculateReqItemsBean implements Parcelable {
        /**
         *将苗单项中的
         */
        private int ageDay;
        private String batchCode;
        private String batchId;
        /**
         *此批次的猪只类型（种猪、公猪、母猪、公母合养）
         */
        private String batchType;
        /**
         *当前批次对应的剔除只数
         */
        private int quantity;

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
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

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns 0 because no item holds a file descriptor, the only content flag Parcelable
         * defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is int, String, String, String, int. The Parcel constructor must read in
            // exactly this order, since Parcel data has no field names and a swap would shift
            // every later value.
            dest.writeInt(this.ageDay);
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeString(this.batchType);
            dest.writeInt(this.quantity);
        }

        /**
         * No-arg constructor for building items by hand and filling them through the setters.
         */
        public ScalageCaculateReqItemsBean() {
        }

        protected ScalageCaculateReqItemsBean(Parcel in) {
            this.ageDay = in.readInt();
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.batchType = in.readString();
            this.quantity = in.readInt();
        }

        /**
         * Parcelable requires this static CREATOR; it rebuilds items through the Parcel
         * constructor and allocates arrays for lists of them.
         */
        public static final Creator<ScalageCaculateReqItemsBean> CREATOR = new Creator<ScalageCaculateReqItemsBean>() {
            @Override
            public ScalageCaculateReqItemsBean createFromParcel(Parcel source) {
                return new ScalageCaculateReqItemsBean(source);
            }

            @Override
            public ScalageCaculateReqItemsBean[] newArray(int size) {
                return new ScalageCaculateReqItemsBean[size];
            }
        };
    }
}

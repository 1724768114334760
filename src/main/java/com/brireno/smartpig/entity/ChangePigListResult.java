/*
 * Holds a paged list of transfer entries. Each entry implements Android Parcelable so it can be
 * packed into a Parcel and rebuilt from one. writeToParcel and the Parcel constructor handle the
 * same 21 fields in the same order, and CREATOR connects the constructor to the framework. Besides
 * the fields that mirror the listing, each entry carries an isFill flag, which also survives the
 * Parcel round trip.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 取猪栋舍列表
 */

public class ChangePigListResult {


    /**
     * Plain counters that default to 0. Nothing in this class ties them to salePigTransferItems.
     */
    private int page;
    private int pigCount;
    private int totalCount;
    private int totalPage;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<SalePigTransferItemsBean> salePigTransferItems;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPigCount() {
        return pigCount;
    }

    public void setPigCount(int pigCount) {
        this.pigCount = pigCount;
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

    public List<SalePigTransferItemsBean> getSalePigTransferItems() {
        return salePigTransferItems;
    }

    public void setSalePigTransferItems(List<SalePigTransferItemsBean> salePigTransferItems) {
        this.salePigTransferItems = salePigTransferItems;
    }

    /**
     * Parcelable contract: any field that is added must be written in writeToParcel and read at
     * the matching position in the Parcel constructor, or it is lost when the entry is rebuilt.
     */
    public static class SalePigTransferItemsBean implements Parcelable {
        /**
         * avgWeight : 0
         * canEdit : true
         * inBatchSex : sow
         * inBatchSexName : 母猪
         * inHouseDisplay : YOUNG测试栋舍
         * inHouseId : ff8080817689b03a0176ddc8a4680083
         * inUnitId : ff8080817689b03a0176ddc7b3f60082
         * originBatchCode : TEST20180065
         * originBatchId : ff8080817689b03a0176ddc7424d0093
         * outBatchSex : boar
         * outBatchSexName : 阉公猪
         * outHouseDisplay : 测试猪舍1
         * outHouseId : ff8080817689b03a01768d0218730154
         * outUnitId : ff8080817689b03a0176d3929f891c59
         * targetBatchCode : TEST20180065
         * targetBatchId : ff8080817689b03a0176ddc7424d0093
         * techId : ff80d4816788152e0167bcbad62d4807
         * transferInCount : 100
         * uid : ff8080817689b03a0176dde139d10087
         * weight : 0
         */

        private double avgWeight;
        /**
         * A String, not a boolean, so callers compare its text.
         */
        private String canEdit;
        private String inBatchSex;
        private String inBatchSexName;
        private String inHouseDisplay;
        private String inHouseId;
        private String inUnitId;
        private String originBatchCode;
        private String originBatchId;
        private String outBatchSex;
        private String outBatchSexName;
        private String outHouseDisplay;
        private String outHouseId;
        private String outUnitId;
        private String targetBatchCode;
        private String targetBatchId;
        private String techId;
        /**
         * An int that defaults to 0. Nothing in this class keeps it non-negative.
         */
        private int transferInCount;
        private String uid;
        private double weight;
        //是否填写
        private boolean isFill;


        /**
         * A boolean getter whose name drops the usual "get".
         */
        public boolean isFill() {
            return isFill;
        }

        public void setFill(boolean fill) {
            isFill = fill;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(double avgWeight) {
            this.avgWeight = avgWeight;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getInBatchSex() {
            return inBatchSex;
        }

        public void setInBatchSex(String inBatchSex) {
            this.inBatchSex = inBatchSex;
        }

        public String getInBatchSexName() {
            return inBatchSexName;
        }

        public void setInBatchSexName(String inBatchSexName) {
            this.inBatchSexName = inBatchSexName;
        }

        public String getInHouseDisplay() {
            return inHouseDisplay;
        }

        public void setInHouseDisplay(String inHouseDisplay) {
            this.inHouseDisplay = inHouseDisplay;
        }

        public String getInHouseId() {
            return inHouseId;
        }

        public void setInHouseId(String inHouseId) {
            this.inHouseId = inHouseId;
        }

        public String getInUnitId() {
            return inUnitId;
        }

        public void setInUnitId(String inUnitId) {
            this.inUnitId = inUnitId;
        }

        public String getOriginBatchCode() {
            return originBatchCode;
        }

        public void setOriginBatchCode(String originBatchCode) {
            this.originBatchCode = originBatchCode;
        }

        public String getOriginBatchId() {
            return originBatchId;
        }

        public void setOriginBatchId(String originBatchId) {
            this.originBatchId = originBatchId;
        }

        public String getOutBatchSex() {
            return outBatchSex;
        }

        public void setOutBatchSex(String outBatchSex) {
            this.outBatchSex = outBatchSex;
        }

        public String getOutBatchSexName() {
            return outBatchSexName;
        }

        public void setOutBatchSexName(String outBatchSexName) {
            this.outBatchSexName = outBatchSexName;
        }

        public String getOutHouseDisplay() {
            return outHouseDisplay;
        }

        public void setOutHouseDisplay(String outHouseDisplay) {
            this.outHouseDisplay = outHouseDisplay;
        }

        public String getOutHouseId() {
            return outHouseId;
        }

        public void setOutHouseId(String outHouseId) {
            this.outHouseId = outHouseId;
        }

        public String getOutUnitId() {
            return outUnitId;
        }

        public void setOutUnitId(String outUnitId) {
            this.outUnitId = outUnitId;
        }

        public String getTargetBatchCode() {
            return targetBatchCode;
        }

        public void setTargetBatchCode(String targetBatchCode) {
            this.targetBatchCode = targetBatchCode;
        }

        public String getTargetBatchId() {
            return targetBatchId;
        }

        public void setTargetBatchId(String targetBatchId) {
            this.targetBatchId = targetBatchId;
        }

        public String getTechId() {
            return techId;
        }

        public void setTechId(String techId) {
            this.techId = techId;
        }

        public int getTransferInCount() {
            return transferInCount;
        }

        public void setTransferInCount(int transferInCount) {
            this.transferInCount = transferInCount;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returning 0 states that the written content contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire layout: the Parcel holds no field names, so the
            // constructor must read double, 16 strings, int, string, double, byte in exactly this
            // sequence.
            dest.writeDouble(this.avgWeight);
            dest.writeString(this.canEdit);
            dest.writeString(this.inBatchSex);
            dest.writeString(this.inBatchSexName);
            dest.writeString(this.inHouseDisplay);
            dest.writeString(this.inHouseId);
            dest.writeString(this.inUnitId);
            dest.writeString(this.originBatchCode);
            dest.writeString(this.originBatchId);
            dest.writeString(this.outBatchSex);
            dest.writeString(this.outBatchSexName);
            dest.writeString(this.outHouseDisplay);
            dest.writeString(this.outHouseId);
            dest.writeString(this.outUnitId);
            dest.writeString(this.targetBatchCode);
            dest.writeString(this.targetBatchId);
            dest.writeString(this.techId);
            dest.writeInt(this.transferInCount);
            dest.writeString(this.uid);
            dest.writeDouble(this.weight);
            // Parcel has no boolean write here, so the flag becomes 1 or 0.
            dest.writeByte(this.isFill ? (byte) 1 : (byte) 0);
        }

        /**
         * A public no-argument constructor for creating an empty entry and then filling it through
         * setters. The Parcel constructor below is protected, so other classes cannot call it.
         */
        public SalePigTransferItemsBean() {
        }

        /**
         * Mirrors writeToParcel line for line. If one read moves out of place, every later field
         * receives the wrong value or the read fails.
         */
        protected SalePigTransferItemsBean(Parcel in) {
            this.avgWeight = in.readDouble();
            this.canEdit = in.readString();
            this.inBatchSex = in.readString();
            this.inBatchSexName = in.readString();
            this.inHouseDisplay = in.readString();
            this.inHouseId = in.readString();
            this.inUnitId = in.readString();
            this.originBatchCode = in.readString();
            this.originBatchId = in.readString();
            this.outBatchSex = in.readString();
            this.outBatchSexName = in.readString();
            this.outHouseDisplay = in.readString();
            this.outHouseId = in.readString();
            this.outUnitId = in.readString();
            this.targetBatchCode = in.readString();
            this.targetBatchId = in.readString();
            this.techId = in.readString();
            this.transferInCount = in.readInt();
            this.uid = in.readString();
            this.weight = in.readDouble();
            // Any non-zero byte reads as true, which matches the 1 or 0 written above.
            this.isFill = in.readByte() != 0;
        }

        /**
         * Android finds this public static final CREATOR field to rebuild entries.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array
         * whose slots are all null.
         */
        public static final Creator<SalePigTransferItemsBean> CREATOR = new Creator<SalePigTransferItemsBean>() {
            @Override
            public SalePigTransferItemsBean createFromParcel(Parcel source) {
                return new SalePigTransferItemsBean(source);
            }

            @Override
            public SalePigTransferItemsBean[] newArray(int size) {
                return new SalePigTransferItemsBean[size];
            }
        };
    }
}

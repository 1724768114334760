/*
 * Holds one page of transfer records: the page index, the total record and page counts, and the
 * list of SaleTransferMainListBean rows for that page. The outer class is a plain holder with no
 * logic and is not Parcelable; only the nested row type implements Parcelable, so a single row can
 * go into a Parcel while the page wrapper cannot. Each row's Parcel form is a fixed positional
 * sequence. writeToParcel writes it, and both the Parcel constructor and readFromParcel read it
 * back in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransferPigListResult {

    /**
     * The three counts are stored as given, and nothing checks page against totalPage or
     * totalCount; each defaults to 0 when never set.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Null until a setter assigns it; the getter returns this same list object, so changes made
     * through it show up in this holder.
     */
    private List<SaleTransferMainListBean> saleTransferMainList;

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

    public List<SaleTransferMainListBean> getSaleTransferMainList() {
        return saleTransferMainList;
    }

    public void setSaleTransferMainList(List<SaleTransferMainListBean> saleTransferMainList) {
        this.saleTransferMainList = saleTransferMainList;
    }

    /**
     * One transfer row. Its Parcel layout is positional with no field names, so writeToParcel,
     * readFromParcel and the Parcel constructor must list the fields in one order with matching
     * read and write calls. Adding, removing or reordering a field means changing all three
     * together; otherwise every later field reads the wrong bytes.
     */
    public static class SaleTransferMainListBean implements Parcelable {

        /**
         * Strings stay null until set or read from a Parcel; nothing here trims, validates or
         * parses them, including the date and time strings.
         */
        private String canEdit;
        private String createManName;
        private String createTimeString;
        /**
         * Primitive, so it defaults to false and never holds null. Two accessor pairs,
         * isIsFill/setIsFill and isFill/setFill, both read and write this one field.
         */
        private boolean isFill;
        private String techId;
        private String transferDateString;
        private String transferInBatchCode;
        private String transferMainUid;
        private String transferOutBatchCode;
        /**
         * The counts are primitives, so each defaults to 0 when never assigned, and an absent
         * value cannot be told apart from a real 0. Nothing here checks that transferQuantityA
         * plus transferQuantityB equals transferQuantity.
         */
        private int transferQuantity;

        private int transferQuantityA;//A工资猪只数
        private int transferQuantityB;//B工资猪只数

        private double transferTotalWeight;
        private String transferTypeDesc;
        private String schedulePigletPlanId;
        private String schedulePigletPlanDesc;
        private String reasonDesc;
        private String reason;
        private String reasonRemark;
        /**
         * Boxed so it can hold null as well as true or false; a caller that unboxes it into a
         * boolean gets a NullPointerException when it is null.
         */
        private Boolean personalBredFlag;
        private String personalBredDesc;
        private String reserveSegment;
        private String reserveSegmentDesc;
        /**
         * Null until assigned; the getter returns this same list object, not a copy.
         */
        private List<String> batchLeaders;

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getCreateTimeString() {
            return createTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
            this.createTimeString = createTimeString;
        }

        /**
         * Reads the same isFill field as isFill(), so the two accessor pairs always agree.
         */
        public boolean isIsFill() {
            return isFill;
        }

        public void setIsFill(boolean fill) {
            isFill = fill;
        }

        public String getTechId() {
            return techId;
        }

        public void setTechId(String techId) {
            this.techId = techId;
        }

        public String getTransferDateString() {
            return transferDateString;
        }

        public void setTransferDateString(String transferDateString) {
            this.transferDateString = transferDateString;
        }

        public String getTransferInBatchCode() {
            return transferInBatchCode;
        }

        public void setTransferInBatchCode(String transferInBatchCode) {
            this.transferInBatchCode = transferInBatchCode;
        }

        public String getTransferMainUid() {
            return transferMainUid;
        }

        public void setTransferMainUid(String transferMainUid) {
            this.transferMainUid = transferMainUid;
        }

        public String getTransferOutBatchCode() {
            return transferOutBatchCode;
        }

        public void setTransferOutBatchCode(String transferOutBatchCode) {
            this.transferOutBatchCode = transferOutBatchCode;
        }

        public int getTransferQuantity() {
            return transferQuantity;
        }

        public void setTransferQuantity(int transferQuantity) {
            this.transferQuantity = transferQuantity;
        }

        public double getTransferTotalWeight() {
            return transferTotalWeight;
        }

        public void setTransferTotalWeight(double transferTotalWeight) {
            this.transferTotalWeight = transferTotalWeight;
        }

        public String getTransferTypeDesc() {
            return transferTypeDesc;
        }

        public void setTransferTypeDesc(String transferTypeDesc) {
            this.transferTypeDesc = transferTypeDesc;
        }

        public String getSchedulePigletPlanId() {
            return schedulePigletPlanId;
        }

        public void setSchedulePigletPlanId(String schedulePigletPlanId) {
            this.schedulePigletPlanId = schedulePigletPlanId;
        }

        public String getSchedulePigletPlanDesc() {
            return schedulePigletPlanDesc;
        }

        public void setSchedulePigletPlanDesc(String schedulePigletPlanDesc) {
            this.schedulePigletPlanDesc = schedulePigletPlanDesc;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public void setReasonDesc(String reasonDesc) {
            this.reasonDesc = reasonDesc;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonRemark() {
            return reasonRemark;
        }

        public void setReasonRemark(String reasonRemark) {
            this.reasonRemark = reasonRemark;
        }

        /**
         * Second accessor pair over the isFill field; setFill and setIsFill have the same effect.
         */
        public boolean isFill() {
            return isFill;
        }

        public void setFill(boolean fill) {
            isFill = fill;
        }

        public int getTransferQuantityA() {
            return transferQuantityA;
        }

        public void setTransferQuantityA(int transferQuantityA) {
            this.transferQuantityA = transferQuantityA;
        }

        public int getTransferQuantityB() {
            return transferQuantityB;
        }

        public void setTransferQuantityB(int transferQuantityB) {
            this.transferQuantityB = transferQuantityB;
        }

        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }

        public String getPersonalBredDesc() {
            return personalBredDesc;
        }

        public void setPersonalBredDesc(String personalBredDesc) {
            this.personalBredDesc = personalBredDesc;
        }

        public String getReserveSegment() {
            return reserveSegment;
        }

        public void setReserveSegment(String reserveSegment) {
            this.reserveSegment = reserveSegment;
        }

        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        public void setReserveSegmentDesc(String reserveSegmentDesc) {
            this.reserveSegmentDesc = reserveSegmentDesc;
        }

        public List<String> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(List<String> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        /**
         * Leaves every reference null and every number 0 or false, for building a row by hand
         * before calling setters.
         */
        public SaleTransferMainListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // From here on, the write order is the wire order, and each write must match the read
            // at the same position in both readers.
            dest.writeString(this.canEdit);
            dest.writeString(this.createManName);
            dest.writeString(this.createTimeString);
            // isFill goes out as a single byte, 1 for true and 0 for false; the readers turn any
            // non-zero byte back into true.
            dest.writeByte(this.isFill ? (byte) 1 : (byte) 0);
            dest.writeString(this.techId);
            dest.writeString(this.transferDateString);
            dest.writeString(this.transferInBatchCode);
            dest.writeString(this.transferMainUid);
            dest.writeString(this.transferOutBatchCode);
            // The three ints and the double that follow are read back with readInt and readDouble
            // in this exact order.
            dest.writeInt(this.transferQuantity);
            dest.writeInt(this.transferQuantityA);
            dest.writeInt(this.transferQuantityB);
            dest.writeDouble(this.transferTotalWeight);
            dest.writeString(this.transferTypeDesc);
            dest.writeString(this.schedulePigletPlanId);
            dest.writeString(this.schedulePigletPlanDesc);
            dest.writeString(this.reasonDesc);
            dest.writeString(this.reason);
            dest.writeString(this.reasonRemark);
            // writeValue writes a type tag before the value, so a null Boolean survives the round
            // trip as null. The readers must consume it with readValue, not with readByte or
            // readInt, or the tag would be taken as data.
            dest.writeValue(this.personalBredFlag);
            dest.writeString(this.personalBredDesc);
            dest.writeString(this.reserveSegment);
            dest.writeString(this.reserveSegmentDesc);
            // writeStringList writes a length first. A null list is written as length -1, which
            // createStringArrayList turns back into null rather than an empty list.
            dest.writeStringList(this.batchLeaders);
        }

        /**
         * Refills an existing instance from a Parcel and overwrites every field, using the same
         * read sequence as the Parcel constructor. The Parcel must be positioned at the start of a
         * row written by writeToParcel; starting anywhere else misaligns every field.
         */
        public void readFromParcel(Parcel source) {
            this.canEdit = source.readString();
            this.createManName = source.readString();
            this.createTimeString = source.readString();
            this.isFill = source.readByte() != 0;
            this.techId = source.readString();
            this.transferDateString = source.readString();
            this.transferInBatchCode = source.readString();
            this.transferMainUid = source.readString();
            this.transferOutBatchCode = source.readString();
            this.transferQuantity = source.readInt();
            this.transferQuantityA = source.readInt();
            this.transferQuantityB = source.readInt();
            this.transferTotalWeight = source.readDouble();
            this.transferTypeDesc = source.readString();
            this.schedulePigletPlanId = source.readString();
            this.schedulePigletPlanDesc = source.readString();
            this.reasonDesc = source.readString();
            this.reason = source.readString();
            this.reasonRemark = source.readString();
            // Passing Boolean's class loader lets readValue resolve the boxed type. The cast holds
            // because writeValue only ever wrote a Boolean or null at this position.
            this.personalBredFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.personalBredDesc = source.readString();
            this.reserveSegment = source.readString();
            this.reserveSegmentDesc = source.readString();
            // createStringArrayList builds a new ArrayList from the stored strings, or returns
            // null when a null list was written.
            this.batchLeaders = source.createStringArrayList();
        }

        /**
         * Used by CREATOR, and reads fields in exactly the order writeToParcel wrote them. For
         * example, canEdit, createManName and createTimeString are three strings, and the next
         * item is the isFill byte; reading a string there would shift every later field.
         */
        protected SaleTransferMainListBean(Parcel in) {
            this.canEdit = in.readString();
            this.createManName = in.readString();
            this.createTimeString = in.readString();
            this.isFill = in.readByte() != 0;
            this.techId = in.readString();
            this.transferDateString = in.readString();
            this.transferInBatchCode = in.readString();
            this.transferMainUid = in.readString();
            this.transferOutBatchCode = in.readString();
            this.transferQuantity = in.readInt();
            this.transferQuantityA = in.readInt();
            this.transferQuantityB = in.readInt();
            this.transferTotalWeight = in.readDouble();
            this.transferTypeDesc = in.readString();
            this.schedulePigletPlanId = in.readString();
            this.schedulePigletPlanDesc = in.readString();
            this.reasonDesc = in.readString();
            this.reason = in.readString();
            this.reasonRemark = in.readString();
            this.personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.personalBredDesc = in.readString();
            this.reserveSegment = in.readString();
            this.reserveSegmentDesc = in.readString();
            this.batchLeaders = in.createStringArrayList();
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild Parcelable objects.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the requested size with every slot null.
         */
        public static final Parcelable.Creator<SaleTransferMainListBean> CREATOR = new Parcelable.Creator<SaleTransferMainListBean>() {
            @Override
            public SaleTransferMainListBean createFromParcel(Parcel source) {
                return new SaleTransferMainListBean(source);
            }

            @Override
            public SaleTransferMainListBean[] newArray(int size) {
                return new SaleTransferMainListBean[size];
            }
        };
    }
}

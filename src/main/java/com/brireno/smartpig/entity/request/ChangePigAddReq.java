/*
 * Holds the data for moving pigs from an origin batch to a target batch, and lets it pass between
 * Android components as a Parcelable. Top-level fields describe the two batches, the totals, the
 * date, the reason and some flags, while per-location rows sit in the nested FromAddressListBean
 * and ToAddressListBean lists. writeToParcel, the Parcel constructor and readFromParcel all use
 * one fixed field order, and CREATOR calls the constructor when the object is rebuilt.
 * getPigCountA and getPigCountB add up the per-source quantities on demand instead of storing
 * them.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder with no validation: each setter stores its argument as given, and no
 * field is checked against another, for example totalQuantity against the source rows.
 */
public class ChangePigAddReq implements Parcelable{

    private String farmId;
    private String originBatchCode;
    private String originBatchId;
    private String originBatchType;
    private String sex;
    private String targetBatchCode;
    private String targetBatchId;
    private String targetBatchType;
    /**
     * Stored as supplied and never computed here; getPigCountA and getPigCountB add up the source
     * rows separately and do not update this field.
     */
    private int totalQuantity;
    private double totalWeight;
    /**
     * transferDate and transferDateString are separate fields, each set and parceled on its own,
     * and nothing in this class derives one from the other.
     */
    private String transferDate;
    private String transferDateString;
    /**
     * May be null: writeTypedList and createTypedArrayList carry a null list through a parcel as
     * null, and getPigCountA and getPigCountB return 0 for it.
     */
    private List<FromAddressListBean> fromAddressList;
    private List<ToAddressListBean> toAddressList;
    /**
     * A primitive flag that is false until set and travels through the parcel as one byte.
     */
    private boolean hasQtyAB;

    /**
     * Typed as ArrayList because createTypedArrayList returns one, so the rebuilt value can be
     * assigned without a cast.
     */
    private ArrayList<CommonQueryPigletsItem> pigletList;
    private int pigletQty;
    private String schedulePigletPlanId;
    private String schedulePigletPlanDesc;
    private boolean existReason;
    private String reasonDesc;//原因名称
    private String reason;
    private String reasonRemark;
    private boolean backcrossFlag;

    /**
     * Boxed so that "not set" (null) differs from 0; writeValue and readValue keep that null
     * across a parcel, and getSowQuantityInt and getBoarQuantityInt map it to 0.
     */
    private Integer sowQuantity;
    private Integer boarQuantity;
    //保留段
    private String reserveSegment;
    private List<BatchRelLeaderItemReq> batchLeaders;
    // 是否有户自繁自养标识
    private Boolean personalBredFlag;
    /**
     * A boxed Boolean with three states (null, true, false), parceled with writeValue so that null
     * survives.
     */
    private Boolean nurseryToFinishingStage;

    public boolean isHasQtyAB() {
        return hasQtyAB;
    }

    public void setHasQtyAB(boolean hasQtyAB) {
        this.hasQtyAB = hasQtyAB;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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

    public String getOriginBatchType() {
        return originBatchType;
    }

    public void setOriginBatchType(String originBatchType) {
        this.originBatchType = originBatchType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getTargetBatchType() {
        return targetBatchType;
    }

    public void setTargetBatchType(String targetBatchType) {
        this.targetBatchType = targetBatchType;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferDateString() {
        return transferDateString;
    }

    public void setTransferDateString(String transferDateString) {
        this.transferDateString = transferDateString;
    }

    public List<FromAddressListBean> getFromAddressList() {
        return fromAddressList;
    }

    public void setFromAddressList(List<FromAddressListBean> fromAddressList) {
        this.fromAddressList = fromAddressList;
    }

    public List<ToAddressListBean> getToAddressList() {
        return toAddressList;
    }

    public void setToAddressList(List<ToAddressListBean> toAddressList) {
        this.toAddressList = toAddressList;
    }

    public ArrayList<CommonQueryPigletsItem> getPigletList() {
        return pigletList;
    }

    public void setPigletList(ArrayList<CommonQueryPigletsItem> pigletList) {
        this.pigletList = pigletList;
    }

    public int getPigletQty() {
        return pigletQty;
    }

    public void setPigletQty(int pigletQty) {
        this.pigletQty = pigletQty;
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

    /**
     * Returns the same field as isExistReason below, so either accessor gives the same value.
     */
    public boolean getExistReason() {
        return existReason;
    }

    public void setExistReason(boolean existReason) {
        this.existReason = existReason;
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

    public boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }

    public Integer getBoarQuantity() {
        return boarQuantity;
    }

    /**
     * Null-safe version of getBoarQuantity: null gives 0, otherwise the value is unboxed, so a
     * stored 12 returns 12.
     */
    public int getBoarQuantityInt() {
        if(boarQuantity==null){
            return 0;
        }
        return boarQuantity;
    }

    public void setBoarQuantity(Integer boarQuantity) {
        this.boarQuantity = boarQuantity;
    }

    public Integer getSowQuantity() {
        return sowQuantity;
    }

    /**
     * Same null-to-0 rule as getBoarQuantityInt, applied to sowQuantity.
     */
    public int getSowQuantityInt() {
        if(sowQuantity==null){
            return 0;
        }
        return sowQuantity;
    }

    public void setSowQuantity(Integer sowQuantity) {
        this.sowQuantity = sowQuantity;
    }

    public boolean isExistReason() {
        return existReason;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }

    public List<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(List<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }

    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    public Boolean getNurseryToFinishingStage() {
        return nurseryToFinishingStage;
    }

    public void setNurseryToFinishingStage(Boolean nurseryToFinishingStage) {
        this.nurseryToFinishingStage = nurseryToFinishingStage;
    }

    /**
     * Lets callers build a request field by field through the setters before it is sent or
     * parceled.
     */
    public ChangePigAddReq() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(farmId);
        parcel.writeString(originBatchCode);
        parcel.writeString(originBatchId);
        parcel.writeString(originBatchType);
        parcel.writeString(sex);
        parcel.writeString(targetBatchCode);
        parcel.writeString(targetBatchId);
        parcel.writeString(targetBatchType);
        parcel.writeInt(totalQuantity);
        parcel.writeDouble(totalWeight);
        parcel.writeString(transferDate);
        parcel.writeString(transferDateString);
        parcel.writeTypedList(fromAddressList);
        parcel.writeTypedList(toAddressList);
        // Booleans are written as one byte, 1 or 0, and read back as "byte != 0".
        parcel.writeByte(hasQtyAB?(byte)1:(byte)0);

        parcel.writeTypedList(pigletList);
        parcel.writeInt(pigletQty);
        parcel.writeString(schedulePigletPlanId);
        parcel.writeString(schedulePigletPlanDesc);
        parcel.writeByte(existReason?(byte)1:(byte)0);
        parcel.writeString(reasonDesc);
        parcel.writeString(reason);
        parcel.writeString(reasonRemark);
        parcel.writeByte(backcrossFlag?(byte)1:(byte)0);

        // writeValue writes a type tag before the value, so a null Integer or Boolean is restored
        // as null rather than a default.
        parcel.writeValue(sowQuantity);
        parcel.writeValue(boarQuantity);
        parcel.writeString(reserveSegment);
        parcel.writeTypedList(batchLeaders);
        parcel.writeValue(personalBredFlag);
        parcel.writeValue(nurseryToFinishingStage);
    }

    /**
     * Refills an existing instance from a parcel using the same order as writeToParcel; it copies
     * the Parcel constructor line for line, so the two must be changed together.
     */
    public void readFromParcel(Parcel parcel) {
        farmId=parcel.readString();
        originBatchCode=parcel.readString();
        originBatchId=parcel.readString();
        originBatchType=parcel.readString();
        sex=parcel.readString();
        targetBatchCode=parcel.readString();
        targetBatchId=parcel.readString();
        targetBatchType=parcel.readString();
        totalQuantity=parcel.readInt();
        totalWeight=parcel.readDouble();
        transferDate=parcel.readString();
        transferDateString=parcel.readString();
        // Each nested type's CREATOR rebuilds its list elements, and a list written as null comes
        // back as null.
        fromAddressList=parcel.createTypedArrayList(FromAddressListBean.CREATOR);
        toAddressList=parcel.createTypedArrayList(ToAddressListBean.CREATOR);
        hasQtyAB=parcel.readByte()!=0;
        pigletList=parcel.createTypedArrayList(CommonQueryPigletsItem.CREATOR);
        pigletQty=parcel.readInt();
        schedulePigletPlanId=parcel.readString();
        schedulePigletPlanDesc=parcel.readString();
        existReason=parcel.readByte()!=0;
        reasonDesc=parcel.readString();
        reason=parcel.readString();
        reasonRemark=parcel.readString();
        backcrossFlag=parcel.readByte()!=0;
        // The cast relies on the matching writeValue of an Integer or of null; a different type
        // written at this position would fail here.
        sowQuantity=(Integer)parcel.readValue(Integer.class.getClassLoader());
        boarQuantity=(Integer)parcel.readValue(Integer.class.getClassLoader());
        reserveSegment=parcel.readString();
        batchLeaders=parcel.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
        personalBredFlag = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        nurseryToFinishingStage = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Called by CREATOR.createFromParcel; it reads fields in writeToParcel's order, and a mismatch
     * would assign values to the wrong fields or read past the end of the data.
     */
    protected ChangePigAddReq(Parcel in) {
        farmId = in.readString();
        originBatchCode = in.readString();
        originBatchId = in.readString();
        originBatchType = in.readString();
        sex = in.readString();
        targetBatchCode = in.readString();
        targetBatchId = in.readString();
        targetBatchType = in.readString();
        totalQuantity = in.readInt();
        totalWeight = in.readDouble();
        transferDate = in.readString();
        transferDateString = in.readString();
        fromAddressList = in.createTypedArrayList(FromAddressListBean.CREATOR);
        toAddressList = in.createTypedArrayList(ToAddressListBean.CREATOR);
        hasQtyAB = in.readByte() != 0;
        pigletList=in.createTypedArrayList(CommonQueryPigletsItem.CREATOR);
        pigletQty=in.readInt();
        schedulePigletPlanId=in.readString();
        schedulePigletPlanDesc=in.readString();
        existReason=in.readByte()!=0;
        reasonDesc=in.readString();
        reason=in.readString();
        reasonRemark=in.readString();
        backcrossFlag=in.readByte()!=0;
        sowQuantity=(Integer)in.readValue(Integer.class.getClassLoader());
        boarQuantity=(Integer)in.readValue(Integer.class.getClassLoader());
        reserveSegment=in.readString();
        batchLeaders=in.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
        personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        nurseryToFinishingStage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: Parcel uses it to rebuild single objects through the
     * Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<ChangePigAddReq> CREATOR = new Creator<ChangePigAddReq>() {
        @Override
        public ChangePigAddReq createFromParcel(Parcel in) {
            return new ChangePigAddReq(in);
        }

        @Override
        public ChangePigAddReq[] newArray(int size) {
            return new ChangePigAddReq[size];
        }
    };

    /**
     * Adds transferOutQtyA over every source row and ignores toAddressList; a null list gives 0,
     * and rows with A quantities 3 and 5 give 8.
     */
    public int getPigCountA() {
        int count=0;
        if(fromAddressList==null){
            return count;
        }
        for(FromAddressListBean bean:fromAddressList){
            count+=bean.getTransferOutQtyA();
        }
        return count;
    }

    /**
     * Same summation as getPigCountA but over transferOutQtyB, so rows with B quantities 2 and 4
     * give 6.
     */
    public int getPigCountB() {
        int count=0;
        if(fromAddressList==null){
            return count;
        }
        for(FromAddressListBean bean:fromAddressList){
            count+=bean.getTransferOutQtyB();
        }
        return count;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * One source row of the transfer, giving the house and unit pigs leave from, with counts;
     * getPigCountA and getPigCountB read its transferOutQtyA and transferOutQtyB.
     */
    public static class FromAddressListBean implements Parcelable {

        private String outHouseId;
        private String outUnitId;
        private int transferOutCount;
        private int pigletHerds;
        private int totalHerds;
        private int transferOutQtyA;
        private int transferOutQtyB;

        public int getTransferOutQtyA() {
            return transferOutQtyA;
        }

        public void setTransferOutQtyA(int transferOutQtyA) {
            this.transferOutQtyA = transferOutQtyA;
        }

        public int getTransferOutQtyB() {
            return transferOutQtyB;
        }

        public void setTransferOutQtyB(int transferOutQtyB) {
            this.transferOutQtyB = transferOutQtyB;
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

            public int getTransferOutCount() {
                return transferOutCount;
            }

            public void setTransferOutCount(int transferOutCount) {
                this.transferOutCount = transferOutCount;
            }

            public int getPigletHerds() {
                return pigletHerds;
            }

            public void setPigletHerds(int pigletHerds) {
                this.pigletHerds = pigletHerds;
            }

            public int getTotalHerds() {
                return totalHerds;
            }

            public void setTotalHerds(int totalHerds) {
                this.totalHerds = totalHerds;
            }

            public FromAddressListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(outHouseId);
                parcel.writeString(outUnitId);
                parcel.writeInt(transferOutCount);
                parcel.writeInt(pigletHerds);
                parcel.writeInt(totalHerds);
                parcel.writeInt(transferOutQtyA);
                parcel.writeInt(transferOutQtyB);
            }

            public void readFromParcel(Parcel parcel) {
                outHouseId = parcel.readString();
                outUnitId = parcel.readString();
                transferOutCount = parcel.readInt();
                pigletHerds = parcel.readInt();
                totalHerds = parcel.readInt();
                transferOutQtyA = parcel.readInt();
                transferOutQtyB = parcel.readInt();

            }


            /**
             * Used by this class's CREATOR when the outer object calls createTypedArrayList; it
             * mirrors readFromParcel.
             */
            protected FromAddressListBean(Parcel in) {
                outHouseId = in.readString();
                outUnitId = in.readString();
                transferOutCount = in.readInt();
                pigletHerds = in.readInt();
                totalHerds = in.readInt();
                transferOutQtyA = in.readInt();
                transferOutQtyB = in.readInt();
            }

            public static final Creator<FromAddressListBean> CREATOR = new Creator<FromAddressListBean>() {
                @Override
                public FromAddressListBean createFromParcel(Parcel in) {
                    return new FromAddressListBean(in);
                }

                @Override
                public FromAddressListBean[] newArray(int size) {
                    return new FromAddressListBean[size];
                }
            };
        }

        /**
         * One destination row, giving the house and unit pigs enter, with counts; no method in
         * this class adds up its quantities.
         */
        public static class ToAddressListBean implements Parcelable {

            private String inHouseId;
            private String inUnitId;
            private int transferInCount;
            private int transferInQtyA ;
            private int transferInQtyB ;

            public int getTransferInQtyA() {
                return transferInQtyA;
            }

            public void setTransferInQtyA(int transferInQtyA) {
                this.transferInQtyA = transferInQtyA;
            }

            public int getTransferInQtyB() {
                return transferInQtyB;
            }

            public void setTransferInQtyB(int transferInQtyB) {
                this.transferInQtyB = transferInQtyB;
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

            public int getTransferInCount() {
                return transferInCount;
            }

            public void setTransferInCount(int transferInCount) {
                this.transferInCount = transferInCount;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(inHouseId);
                parcel.writeString(inUnitId);
                parcel.writeInt(transferInCount);
                parcel.writeInt(transferInQtyA);
                parcel.writeInt(transferInQtyB);
            }

            public void readFromParcel(Parcel parcel) {
                inHouseId = parcel.readString();
                inUnitId = parcel.readString();
                transferInCount = parcel.readInt();
                transferInQtyA = parcel.readInt();
                transferInQtyB = parcel.readInt();
            }

            public ToAddressListBean() {
            }

            protected ToAddressListBean(Parcel in) {
                inHouseId = in.readString();
                inUnitId = in.readString();
                transferInCount = in.readInt();
                transferInQtyA = in.readInt();
                transferInQtyB = in.readInt();
            }

            public static final Creator<ToAddressListBean> CREATOR = new Creator<ToAddressListBean>() {
                @Override
                public ToAddressListBean createFromParcel(Parcel in) {
                    return new ToAddressListBean(in);
                }

                @Override
                public ToAddressListBean[] newArray(int size) {
                    return new ToAddressListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

        }



}

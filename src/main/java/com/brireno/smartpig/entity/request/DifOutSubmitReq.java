/*
 * Holds the data of a submission: a date, source and destination farm ids, a weight and a piglet
 * count, a list of piglet ids, per-group ItemBean details, an optional piglet plan, and an
 * abnormal-reason block made of a flag plus three strings. The outer class and the nested ItemBean
 * both implement Parcelable. Each has a writeToParcel and a matching protected Parcel constructor
 * that must read fields in the exact order they were written. The item list is written with
 * writeTypedList and rebuilt with createTypedArrayList using ItemBean.CREATOR, so ItemBean's own
 * field order becomes part of the outer layout.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DifOutSubmitReq implements Parcelable {
    /**
     * 日期
     */
    private String date;
    /**
     * farmId：养殖场id
     */
    private String farmId;
    /**
     * toFarmId
     */
    private String toFarmId;
    /**
     * 体重
     */
    private double weight;
    /**
     * 仔猪数量
     */
    private int pigletQuantity;
    /**
     * 仔猪id列表
     */
    private ArrayList<String> pigletIdList;

    /**
     * 明细数据
     */
    private List<ItemBean> item;

    /**
     * 仔猪计划id
     */
    private String schedulePigletPlanId;
    /**
     * 仔猪计划描述
     */
    private String schedulePigletPlanDesc;


    //异常原因
    private boolean existReason;        //是否存在异常原因
    private String  reasonDesc;    //异常原因描述
    private String  reason;         //异常原因描述id
    private String  reasonRemark;       //异常原因描述备注

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getToFarmId() {
        return toFarmId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }

    /**
     * A single double. ItemBean has no weight field, so this value is not derived from the
     * per-item details here.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Stored independently of pigletIdList and of the per-item pigletQuantity values. Nothing here
     * checks that the count matches either of them.
     */
    public int getPigletQuantity() {
        return pigletQuantity;
    }

    public void setPigletQuantity(int pigletQuantity) {
        this.pigletQuantity = pigletQuantity;
    }

    public ArrayList<String> getPigletIdList() {
        return pigletIdList;
    }

    public void setPigletIdList(ArrayList<String> pigletIdList) {
        this.pigletIdList = pigletIdList;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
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
     * existReason only flags whether a reason applies. reasonDesc, reason and reasonRemark are
     * stored and parcelled whatever its value, and nothing here clears them when the flag is
     * false.
     */
    public boolean isExistReason() {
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

    /**
     * Per-group detail row of the submission. It is parcelled on its own so the outer class can
     * embed a typed list of rows.
     */
    public static class ItemBean implements Parcelable {

        /**
         * batchId
         */
        private String batchId;
        /**
         * farmId
         */
        private String farmId;
        /**
         * houseId
         */
        private String houseId;
        /**
         * number
         */
        private int number;

        /**
         * unitId
         */
        private String unitId;

        /**
         * 性别
         */
        private String sex;
        /**
         * 日龄
         */
        private int ageDay;
        /**
         * 胎次
         */
        private int herts;

        /**
         * 仔猪数
         */
        private int pigletQuantity;

        /**
         * A级数量
         */
        private int levelAQuantity;
        /**
         * B级数量
         */
        private int levelBQuantity;
        /**
         * 母猪数
         */
        private int sowQuantity;
        /**
         * 公猪数
         */
        private int boarQuantity;

        /**
         * Boxed, so it can be null as well as true or false. It is the only ItemBean field written
         * with writeValue, which keeps that null across a parcel.
         */
        private Boolean personalBredFlag;

        /**
         * Declared last but parcelled right after unitId. The writer and the reader agree on that
         * position, and that agreement is what matters.
         */
        private String batchCode;

        public int getLevelAQuantity() {
            return levelAQuantity;
        }

        public void setLevelAQuantity(int levelAQuantity) {
            this.levelAQuantity = levelAQuantity;
        }

        public int getLevelBQuantity() {
            return levelBQuantity;
        }

        public void setLevelBQuantity(int levelBQuantity) {
            this.levelBQuantity = levelBQuantity;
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

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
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

        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchId);
            dest.writeString(this.farmId);
            dest.writeString(this.houseId);
            // Primitive ints use writeInt with no type tag, so the reader and writer must agree on
            // every slot exactly. One extra or missing int shifts every field after it.
            dest.writeInt(this.number);
            dest.writeString(this.unitId);
            dest.writeString(this.batchCode);
            dest.writeString(this.sex);
            dest.writeInt(this.ageDay);
            dest.writeInt(this.herts);
            dest.writeInt(this.pigletQuantity);
            dest.writeInt(this.levelAQuantity);
            dest.writeInt(this.levelBQuantity);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
            dest.writeValue(this.personalBredFlag);
        }

        /**
         * No-arg constructor for building rows in code. The String and Boolean fields start null,
         * and the int counts start at 0.
         */
        public ItemBean() {
        }

        /**
         * Reads the same fifteen fields back in writeToParcel's order.
         */
        protected ItemBean(Parcel in) {
            this.batchId = in.readString();
            this.farmId = in.readString();
            this.houseId = in.readString();
            this.number = in.readInt();
            this.unitId = in.readString();
            this.batchCode = in.readString();
            this.sex = in.readString();
            this.ageDay = in.readInt();
            this.herts = in.readInt();
            this.pigletQuantity = in.readInt();
            this.levelAQuantity = in.readInt();
            this.levelBQuantity = in.readInt();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
            this.personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        /**
         * Lets createTypedArrayList in the outer constructor, and the framework, build ItemBean
         * instances from a Parcel.
         */
        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.farmId);
        dest.writeString(this.toFarmId);
        dest.writeDouble(this.weight);
        dest.writeInt(this.pigletQuantity);
        dest.writeStringList(this.pigletIdList);
        // writeTypedList writes each element through ItemBean.writeToParcel. The constructor must
        // rebuild them at this same position with createTypedArrayList and ItemBean.CREATOR.
        dest.writeTypedList(this.item);
        dest.writeString(this.schedulePigletPlanId);
        dest.writeString(this.schedulePigletPlanDesc);

        //异常原因
        dest.writeByte(this.existReason ? (byte) 1 : (byte) 0);
        // The three reason strings follow the existReason byte in a fixed order: description, id,
        // remark.
        dest.writeString(this.reasonDesc);
        dest.writeString(this.reason);
        dest.writeString(this.reasonRemark);

    }

    /**
     * Fields start null, zero or false until they are set.
     */
    public DifOutSubmitReq() {
    }

    /**
     * Mirrors writeToParcel field for field, ending with the reason block. A new field has to go
     * into the same place in both methods.
     */
    protected DifOutSubmitReq(Parcel in) {
        this.date = in.readString();
        this.farmId = in.readString();
        this.toFarmId = in.readString();
        // readDouble must match the writeDouble slot. Reading weight at any other position would
        // misinterpret the bytes that follow.
        this.weight = in.readDouble();
        this.pigletQuantity = in.readInt();
        this.pigletIdList = in.createStringArrayList();
        // Rebuilds each row through ItemBean.CREATOR, which is why the nested class exposes its
        // own CREATOR.
        this.item = in.createTypedArrayList(ItemBean.CREATOR);
        this.schedulePigletPlanId = in.readString();
        this.schedulePigletPlanDesc = in.readString();


        //异常原因
        this.existReason = in.readByte() != 0;
        this.reasonDesc = in.readString();
        this.reason = in.readString();
        this.reasonRemark = in.readString();

    }

    /**
     * Entry point the framework uses to rebuild a DifOutSubmitReq; createFromParcel passes the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<DifOutSubmitReq> CREATOR = new Parcelable.Creator<DifOutSubmitReq>() {
        @Override
        public DifOutSubmitReq createFromParcel(Parcel source) {
            return new DifOutSubmitReq(source);
        }

        @Override
        public DifOutSubmitReq[] newArray(int size) {
            return new DifOutSubmitReq[size];
        }
    };
}

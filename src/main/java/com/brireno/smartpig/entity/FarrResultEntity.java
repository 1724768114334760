/*
 * Holds a page of litter records as a list of FarrInfoEntity, the nested type that carries one
 * record and can be written into and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor handle every field in the same fixed sequence. That sequence is what lets the
 * constructor put the values back into the right fields, since a Parcel carries no field names.
 * Nullable Dates travel as epoch milliseconds with -1 standing for null, and boxed Integers go
 * through writeValue and readValue so that null survives. The outer class itself is not
 * Parcelable; only the items are.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Extends PageResult, so the list travels alongside whatever that base class holds.
 */
public class FarrResultEntity  extends PageResult{
    /**
     * Null until set. The getter and setter pass the same list reference through.
     */
    private List<FarrInfoEntity> lstFarrInfo;

    public List<FarrInfoEntity> getLstFarrInfo() {
        return lstFarrInfo;
    }

    public void setLstFarrInfo(List<FarrInfoEntity> lstFarrInfo) {
        this.lstFarrInfo = lstFarrInfo;
    }

    /**
     * Implements Parcelable so a single record can be put into a Bundle or Intent. The CREATOR
     * below is what Android calls to rebuild it.
     */
    public static class FarrInfoEntity implements Parcelable {
        /**
         * 异常数
         */
        private int abnormalitys;

        /**
         * 母猪ID
         */
        private String animalId;

        /**
         * 母猪代码
         */
        private String earnock;

        private String houseName;

        private String unitName;

        /**
         * litterWeight and the four int counts are primitives, so they default to 0 and are
         * parcelled with writeDouble and writeInt, never as null.
         */
        private double litterWeight;

        private int healthyPiglets;

        private int weakPiglets;

        private int stillborns;

        private int mummifiedPiglets;

        private String uid;

        /**
         * farrDate is a Date here. It and createTime travel as milliseconds in the Parcel.
         */
        private Date farrDate;

        private String abnormalId;

        private String abnormalName;
        private String farrUserName;
        private String farrUserId;

        /**
         * sowPigInfo is parcelled with writeParcelable, so PigItem must implement Parcelable. A
         * null reference is written as a null marker and read back as null.
         */
        private PigItem sowPigInfo;

        /**
         * canEdit is a plain int copied as-is. No value is interpreted here.
         */
        private int canEdit;

        private String createMan;

        private String createManName;

        private Date createTime;

        /**
         * 有效仔数
         */
        private Integer validPiglets;

        /**
         * 黑仔数量
         */
        private Integer blackPiglets;

        /**
         * 非黑仔数量
         */
        private Integer nonBlackPiglets;

        /**
         * 栏位名称
         */
        private String penName;

        public int getAbnormalitys() {
            return abnormalitys;
        }

        public void setAbnormalitys(int abnormalitys) {
            this.abnormalitys = abnormalitys;
        }

        public Date getFarrDate() {
            return farrDate;
        }

        public void setFarrDate(Date farrDate) {
            this.farrDate = farrDate;
        }

        public int getHealthyPiglets() {
            return healthyPiglets;
        }

        public void setHealthyPiglets(int healthyPiglets) {
            this.healthyPiglets = healthyPiglets;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public double getLitterWeight() {
            return litterWeight;
        }

        public void setLitterWeight(double litterWeight) {
            this.litterWeight = litterWeight;
        }

        public int getMummifiedPiglets() {
            return mummifiedPiglets;
        }

        public void setMummifiedPiglets(int mummifiedPiglets) {
            this.mummifiedPiglets = mummifiedPiglets;
        }

        public int getStillborns() {
            return stillborns;
        }

        public void setStillborns(int stillborns) {
            this.stillborns = stillborns;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getWeakPiglets() {
            return weakPiglets;
        }

        public void setWeakPiglets(int weakPiglets) {
            this.weakPiglets = weakPiglets;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public PigItem getSowPigInfo() {
            return sowPigInfo;
        }

        public void setSowPigInfo(PigItem sowPigInfo) {
            this.sowPigInfo = sowPigInfo;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
        }

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public String getAbnormalId() {
            return abnormalId;
        }

        public void setAbnormalId(String abnormalId) {
            this.abnormalId = abnormalId;
        }

        public String getAbnormalName() {
            return abnormalName;
        }

        public void setAbnormalName(String abnormalName) {
            this.abnormalName = abnormalName;
        }

        public String getFarrUserName() {
            return farrUserName;
        }

        public void setFarrUserName(String farrUserName) {
            this.farrUserName = farrUserName;
        }

        public String getFarrUserId() {
            return farrUserId;
        }

        public void setFarrUserId(String farrUserId) {
            this.farrUserId = farrUserId;
        }

        public Integer getValidPiglets() {
            return validPiglets;
        }

        public void setValidPiglets(Integer validPiglets) {
            this.validPiglets = validPiglets;
        }

        public Integer getBlackPiglets() {
            return blackPiglets;
        }

        public void setBlackPiglets(Integer blackPiglets) {
            this.blackPiglets = blackPiglets;
        }

        public Integer getNonBlackPiglets() {
            return nonBlackPiglets;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public void setNonBlackPiglets(Integer nonBlackPiglets) {
            this.nonBlackPiglets = nonBlackPiglets;
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only special content this
         * bitmask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in an order that differs from the field declarations. The Parcel constructor must
         * read in exactly this order, so a new field has to be added at the same position in both
         * methods, for example appended after penName.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeString(this.earnock);
            dest.writeParcelable(this.sowPigInfo, flags);
            // Writes a missing farrDate as -1 and a present one as its getTime() value. The
            // constructor turns -1 back into null and any other value into an equal Date.
            dest.writeLong(this.farrDate != null ? this.farrDate.getTime() : -1);
            dest.writeString(this.houseName);
            dest.writeString(this.unitName);
            dest.writeDouble(this.litterWeight);
            dest.writeString(this.uid);
            dest.writeInt(this.healthyPiglets);
            dest.writeInt(this.weakPiglets);
            dest.writeInt(this.abnormalitys);
            dest.writeString(this.abnormalId);
            dest.writeString(this.abnormalName);
            dest.writeInt(this.stillborns);
            dest.writeInt(this.mummifiedPiglets);
            dest.writeInt(this.canEdit);
            dest.writeString(this.createMan);
            dest.writeString(this.createManName);
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.farrUserName);
            dest.writeString(this.farrUserId);
            // writeValue stores a type tag before the value, so a null Integer is written as null
            // and comes back as null, which writeInt could not do.
            dest.writeValue(this.validPiglets);
            dest.writeValue(this.blackPiglets);
            dest.writeValue(this.nonBlackPiglets);
            dest.writeString(this.penName);
        }

        /**
         * The no-argument constructor leaves references null and primitives 0, for code that
         * builds the object and fills it through setters.
         */
        public FarrInfoEntity() {
        }

        /**
         * Reads fields in the same order that writeToParcel wrote them. A mismatch would shift
         * every later value into the wrong field or fail on a type mismatch.
         */
        protected FarrInfoEntity(Parcel in) {
            this.animalId = in.readString();
            this.earnock = in.readString();
            // Uses PigItem's class loader so that the nested Parcelable's class can be found when
            // it is unmarshalled.
            this.sowPigInfo = in.readParcelable(PigItem.class.getClassLoader());
            long tmpFarrDate = in.readLong();
            this.farrDate = tmpFarrDate == -1 ? null : new Date(tmpFarrDate);
            this.houseName = in.readString();
            this.unitName = in.readString();
            this.litterWeight = in.readDouble();
            this.uid = in.readString();
            this.healthyPiglets = in.readInt();
            this.weakPiglets = in.readInt();
            this.abnormalitys = in.readInt();
            this.abnormalId = in.readString();
            this.abnormalName = in.readString();
            this.stillborns = in.readInt();
            this.mummifiedPiglets = in.readInt();
            this.canEdit = in.readInt();
            this.createMan = in.readString();
            this.createManName = in.readString();
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.farrUserName = in.readString();
            this.farrUserId = in.readString();
            // readValue returns null or an Integer here, matching what writeValue stored, so the
            // cast holds.
            this.validPiglets = (Integer) in.readValue(Integer.class.getClassLoader());
            this.blackPiglets = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nonBlackPiglets = (Integer) in.readValue(Integer.class.getClassLoader());
            this.penName = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR when unparcelling, so
         * it must keep that name and type.
         */
        public static final Parcelable.Creator<FarrInfoEntity> CREATOR = new Parcelable.Creator<FarrInfoEntity>() {
            @Override
            public FarrInfoEntity createFromParcel(Parcel source) {
                return new FarrInfoEntity(source);
            }

            @Override
            public FarrInfoEntity[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new FarrInfoEntity[size];
            }
        };
    }
}

/*
 * Holds one pig's identity, location, status and breeding dates, and can be passed between Android
 * components as a Parcelable. toString gives a one-line label built from the tag, house, unit and
 * status names. writeToParcel and the Parcel constructor move all 29 fields in one fixed order,
 * four ints and twenty-five strings. CREATOR lets the platform call that constructor when it
 * rebuilds an instance. Getters and setters store and return values unchanged.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 换证  多猪弹出框
 */

public class ReplaceEartagMultiplePig implements Parcelable {

    /**
     * Primitive int, so an unset age reads as 0, not null; the same holds for eventDays, fpar and
     * par.
     */
    private int ageDay;
    /**
     * 基础信息主键ID
     */
    private String animalId;
    /**
     * 当前批次
     */
    private String batchId;
    /**
     * 品种
     */
    private String breedTypeId;
    /**
     * 当前耳标号
     */
    private String earnock;
    /**
     * 生理阶段天龄
     */
    private int eventDays;
    /**
     * 产房日期
     */
    private String farrDate;
    /**
     * 当前可用母猪FPAR
     */
    private int fpar;
    /**
     * 妊娠日期
     */
    private String gestationDate;
    /**
     * 栋舍id
     */
    private String houseId;
    /**
     * 栋舍名字
     */
    private String houseName;
    /**
     * 复配日期
     */
    private String matDate;
    /**
     * 复配失败日期
     */
    private String matFailDate;
    /**
     * 出栏日期
     */
    private String outDate;
    private int par;
    /**
     * 母猪号
     */
    private String pigNo;
    private String pigType;
    /**
     * 猪只类型名字
     */
    private String pigTypeName;
    private String sex;
    private String sourceTypeId;
    /**
     * SpFarmCode
     */
    private String spFarmCode;
    /**
     * SpFarmId
     */
    private String spFarmId;
    /**
     * 生产状态
     */
    private String status;
    /**
     * 生产状态中文
     */
    private String statusName;
    private String strainTypeId;
    /**
     * 当前单元
     */
    private String unitId;
    /**
     * 当前单元名字
     */
    private String unitName;
    /**
     * 断奶日期
     */
    private String weanDate;
    /**
     * 仔猪号
     */
    private String pigletId;

    /**
     * The pigTypeName accessors sit apart from the rest, but the field is parcelled like the
     * others, as the last string.
     */
    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    @Override
    public String toString() {
        // Joins the ear tag with the house name in parentheses. The unit and status names follow,
        // each with two leading spaces, only when TextUtils.isEmpty says they are non-empty. For
        // earnock A1, houseName H1, unitName U2 and an empty statusName, the result is "A1  (H1
        // U2)". earnock and houseName are not checked, so a null one appears as the text null.
        return earnock
                + "  ("
                + houseName
                + (!TextUtils.isEmpty(unitName) ? ("  " + unitName) : "")
                + (!TextUtils.isEmpty(statusName) ? ("  " + statusName) : "")
                + ")";
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBreedTypeId() {
        return breedTypeId;
    }

    public void setBreedTypeId(String breedTypeId) {
        this.breedTypeId = breedTypeId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public int getEventDays() {
        return eventDays;
    }

    public void setEventDays(int eventDays) {
        this.eventDays = eventDays;
    }

    public String getFarrDate() {
        return farrDate;
    }

    public void setFarrDate(String farrDate) {
        this.farrDate = farrDate;
    }

    public int getFpar() {
        return fpar;
    }

    public void setFpar(int fpar) {
        this.fpar = fpar;
    }

    public String getGestationDate() {
        return gestationDate;
    }

    public void setGestationDate(String gestationDate) {
        this.gestationDate = gestationDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getMatDate() {
        return matDate;
    }

    public void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    public String getMatFailDate() {
        return matFailDate;
    }

    public void setMatFailDate(String matFailDate) {
        this.matFailDate = matFailDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public String getPigNo() {
        return pigNo;
    }

    public void setPigNo(String pigNo) {
        this.pigNo = pigNo;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSourceTypeId() {
        return sourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public String getSpFarmCode() {
        return spFarmCode;
    }

    public void setSpFarmCode(String spFarmCode) {
        this.spFarmCode = spFarmCode;
    }

    public String getSpFarmId() {
        return spFarmId;
    }

    public void setSpFarmId(String spFarmId) {
        this.spFarmId = spFarmId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStrainTypeId() {
        return strainTypeId;
    }

    public void setStrainTypeId(String strainTypeId) {
        this.strainTypeId = strainTypeId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor, field for field and
        // type for type; pigletId and pigTypeName come last even though they are declared
        // elsewhere. A field added, removed or moved on one side only makes every later read take
        // the wrong value or type. The flags argument is not used.
        dest.writeInt(this.ageDay);
        dest.writeString(this.animalId);
        dest.writeString(this.batchId);
        dest.writeString(this.breedTypeId);
        dest.writeString(this.earnock);
        dest.writeInt(this.eventDays);
        dest.writeString(this.farrDate);
        dest.writeInt(this.fpar);
        dest.writeString(this.gestationDate);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.matDate);
        dest.writeString(this.matFailDate);
        dest.writeString(this.outDate);
        dest.writeInt(this.par);
        dest.writeString(this.pigNo);
        dest.writeString(this.pigType);
        dest.writeString(this.sex);
        dest.writeString(this.sourceTypeId);
        dest.writeString(this.spFarmCode);
        dest.writeString(this.spFarmId);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.strainTypeId);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.weanDate);
        dest.writeString(this.pigletId);
        dest.writeString(this.pigTypeName);
    }

    /**
     * Empty constructor for building an instance by hand and filling it with setters; all strings
     * start null and all ints 0.
     */
    public ReplaceEartagMultiplePig() {
    }

    protected ReplaceEartagMultiplePig(Parcel in) {
        // Reads values back in the exact sequence writeToParcel wrote them, so this list and that
        // one must always change together.
        this.ageDay = in.readInt();
        this.animalId = in.readString();
        this.batchId = in.readString();
        this.breedTypeId = in.readString();
        this.earnock = in.readString();
        this.eventDays = in.readInt();
        this.farrDate = in.readString();
        this.fpar = in.readInt();
        this.gestationDate = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.matDate = in.readString();
        this.matFailDate = in.readString();
        this.outDate = in.readString();
        this.par = in.readInt();
        this.pigNo = in.readString();
        this.pigType = in.readString();
        this.sex = in.readString();
        this.sourceTypeId = in.readString();
        this.spFarmCode = in.readString();
        this.spFarmId = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
        this.strainTypeId = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.weanDate = in.readString();
        this.pigletId = in.readString();
        this.pigTypeName = in.readString();
    }

    /**
     * Required by Parcelable: the platform calls createFromParcel with a parcel positioned at this
     * object's data, and newArray to make a typed array of the given size whose slots start as
     * null.
     */
    public static final Parcelable.Creator<ReplaceEartagMultiplePig> CREATOR = new Parcelable.Creator<ReplaceEartagMultiplePig>() {
        @Override
        public ReplaceEartagMultiplePig createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's values from the
            // parcel in order.
            return new ReplaceEartagMultiplePig(source);
        }

        @Override
        public ReplaceEartagMultiplePig[] newArray(int size) {
            return new ReplaceEartagMultiplePig[size];
        }
    };
}

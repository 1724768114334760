/*
 * Describes one pig record with ids, display names, day counts and a BigDecimal gain value, and
 * carries it across Android components as a Parcelable. writeToParcel fixes the wire order. Both
 * the protected constructor used by CREATOR and the public readFromParcel read the same seventeen
 * fields in that order, so adding or moving a field means changing all three methods together.
 * Most fields are strings. correctionDayWeightGain goes through Java serialization, because Parcel
 * has no direct BigDecimal method.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class SowBatchCullsPigInfoItem implements Parcelable {

    /**
     * Plain int, so an absent value reads as 0 rather than null; eventDays below behaves the same
     * way.
     */
    private int ageDay;
    private String animalId;
    private String earnock;
    private int eventDays;
    private String houseId;
    private String houseName;
    private String status;
    private String statusName;
    private String unitId;
    private String unitName;
    private String pigType;
    private String gzYinZhongFlag;  //是否隐种
    /**
     * Nullable; it is sent with writeSerializable and cast back on read, so null round trips as
     * null, and a set value keeps its exact scale, for example 0.850 stays 0.850 instead of
     * becoming a double.
     */
    private BigDecimal correctionDayWeightGain;
    private String breedTypeId; //品种id
    private String breedTypeName;  //品种名称类型
    private String strainTypeId; //品系id
    private String strainTypeName; //品系名称

    public String getGzYinZhongFlag() {
        return gzYinZhongFlag;
    }

    public void setGzYinZhongFlag(String gzYinZhongFlag) {
        this.gzYinZhongFlag = gzYinZhongFlag;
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

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public BigDecimal getCorrectionDayWeightGain() {
        return correctionDayWeightGain;
    }

    public void setCorrectionDayWeightGain(BigDecimal correctionDayWeightGain) {
        this.correctionDayWeightGain = correctionDayWeightGain;
    }

    public String getBreedTypeId() {
        return breedTypeId;
    }

    public void setBreedTypeId(String breedTypeId) {
        this.breedTypeId = breedTypeId;
    }

    public String getBreedTypeName() {
        return breedTypeName;
    }

    public void setBreedTypeName(String breedTypeName) {
        this.breedTypeName = breedTypeName;
    }

    public String getStrainTypeId() {
        return strainTypeId;
    }

    public void setStrainTypeId(String strainTypeId) {
        this.strainTypeId = strainTypeId;
    }

    public String getStrainTypeName() {
        return strainTypeName;
    }

    public void setStrainTypeName(String strainTypeName) {
        this.strainTypeName = strainTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is fixed: an int, two strings, an int, eight strings, the serialized BigDecimal,
        // then four strings. Null text fields are written as markers that readString turns back
        // into null.
        dest.writeInt(this.ageDay);
        dest.writeString(this.animalId);
        dest.writeString(this.earnock);
        dest.writeInt(this.eventDays);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.pigType);
        dest.writeString(this.gzYinZhongFlag);
        // Readers must call readSerializable at exactly this position, between gzYinZhongFlag and
        // breedTypeId.
        dest.writeSerializable(this.correctionDayWeightGain);
        dest.writeString(this.breedTypeId);
        dest.writeString(this.breedTypeName);
        dest.writeString(this.strainTypeId);
        dest.writeString(this.strainTypeName);
    }

    /**
     * Fills an existing instance in the same order as the constructor and overwrites every field.
     * The parcel must be positioned at data written by writeToParcel, or the fields end up
     * misaligned.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = source.readInt();
        this.animalId = source.readString();
        this.earnock = source.readString();
        this.eventDays = source.readInt();
        this.houseId = source.readString();
        this.houseName = source.readString();
        this.status = source.readString();
        this.statusName = source.readString();
        this.unitId = source.readString();
        this.unitName = source.readString();
        this.pigType = source.readString();
        this.gzYinZhongFlag = source.readString();
        // The cast is needed because readSerializable returns Serializable; if the object at this
        // position is not a BigDecimal, the cast throws ClassCastException.
        this.correctionDayWeightGain = (BigDecimal) source.readSerializable();
        this.breedTypeId = source.readString();
        this.breedTypeName = source.readString();
        this.strainTypeId = source.readString();
        this.strainTypeName = source.readString();
    }

    /**
     * Empty constructor for building an item with setters; strings and the BigDecimal start null,
     * and the ints start at 0.
     */
    public SowBatchCullsPigInfoItem() {
    }

    protected SowBatchCullsPigInfoItem(Parcel in) {
        // Mirrors writeToParcel and readFromParcel line for line. Reading eventDays before
        // earnock, for example, would read string data as an int and misalign every field after
        // it.
        this.ageDay = in.readInt();
        this.animalId = in.readString();
        this.earnock = in.readString();
        this.eventDays = in.readInt();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.pigType = in.readString();
        this.gzYinZhongFlag = in.readString();
        this.correctionDayWeightGain = (BigDecimal) in.readSerializable();
        this.breedTypeId = in.readString();
        this.breedTypeName = in.readString();
        this.strainTypeId = in.readString();
        this.strainTypeName = in.readString();
    }

    /**
     * Android finds this CREATOR by name; createFromParcel builds through the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SowBatchCullsPigInfoItem> CREATOR = new Parcelable.Creator<SowBatchCullsPigInfoItem>() {
        @Override
        public SowBatchCullsPigInfoItem createFromParcel(Parcel source) {
            return new SowBatchCullsPigInfoItem(source);
        }

        @Override
        public SowBatchCullsPigInfoItem[] newArray(int size) {
            return new SowBatchCullsPigInfoItem[size];
        }
    };
}

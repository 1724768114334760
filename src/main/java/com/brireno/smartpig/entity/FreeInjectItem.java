/*
 * Holds one free-inject record as plain fields with getters and setters, and lets Android pass the
 * record between components as a Parcelable. writeToParcel flattens the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, and so does
 * readFromParcel, so the three sequences must stay aligned field for field. Numeric fields are
 * boxed and go through writeValue and readValue, so a missing number comes back as null instead of
 * turning into zero. No field is checked or derived; each value is stored exactly as it was set.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class has no logic besides parceling. A new field needs a getter and setter, plus an entry
 * at the same position in writeToParcel, readFromParcel and the Parcel constructor.
 */
public class FreeInjectItem implements Parcelable {

    /**
     * This is a boxed Integer, like the other numeric fields below, so an unset value stays null
     * instead of defaulting to 0.
     */
    private Integer ageDay;
    private String batchCode;
    private String batchId;
    private String createMan;
    private String createManId;
    /**
     * This and the other date and time values (startTime, immuneDate, injectDate) are kept as
     * strings, and the class never parses or compares them.
     */
    private String endTime;
    private Integer hdPlanTotalTimes;
    private Integer hdRealTotalTimes;
    private String houseId;
    private String houseName;
    private String immuneDate;
    private String injectDate;
    private String injectStatus;
    private String injectStatusDesc;
    private String injectType;
    private String injectTypeDesc;
    private String injectionNo;
    private String mainId;
    private Integer number;
    private String pigType;
    private String pigTypeName;
    private String startTime;
    private String unitId;
    private String unitName;
    /**
     * This is a Float rather than an Integer. It is written with writeValue and read back with the
     * Float class loader, so changing its type means changing both sides.
     */
    private Float volume;
    private Integer volumeTimes;
    private String volumeUnit;
    private String vaccineTypeId;
    private String vaccineType;
    private String immuneType;
    private String immuneTypeName;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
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

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateManId() {
        return createManId;
    }

    public void setCreateManId(String createManId) {
        this.createManId = createManId;
    }

    public Integer getHdPlanTotalTimes() {
        return hdPlanTotalTimes;
    }

    public void setHdPlanTotalTimes(Integer hdPlanTotalTimes) {
        this.hdPlanTotalTimes = hdPlanTotalTimes;
    }

    public Integer getHdRealTotalTimes() {
        return hdRealTotalTimes;
    }

    public void setHdRealTotalTimes(Integer hdRealTotalTimes) {
        this.hdRealTotalTimes = hdRealTotalTimes;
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

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getInjectDate() {
        return injectDate;
    }

    public void setInjectDate(String injectDate) {
        this.injectDate = injectDate;
    }

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public String getInjectStatusDesc() {
        return injectStatusDesc;
    }

    public void setInjectStatusDesc(String injectStatusDesc) {
        this.injectStatusDesc = injectStatusDesc;
    }

    public String getInjectType() {
        return injectType;
    }

    public void setInjectType(String injectType) {
        this.injectType = injectType;
    }

    public String getInjectTypeDesc() {
        return injectTypeDesc;
    }

    public void setInjectTypeDesc(String injectTypeDesc) {
        this.injectTypeDesc = injectTypeDesc;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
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

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public Integer getVolumeTimes() {
        return volumeTimes;
    }

    public void setVolumeTimes(Integer volumeTimes) {
        this.volumeTimes = volumeTimes;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public String getVaccineTypeId() {
        return vaccineTypeId;
    }

    public void setVaccineTypeId(String vaccineTypeId) {
        this.vaccineTypeId = vaccineTypeId;
    }

    public String getVaccineType() {
        return vaccineType;
    }

    public void setVaccineType(String vaccineType) {
        this.vaccineType = vaccineType;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public void setImmuneTypeName(String immuneTypeName) {
        this.immuneTypeName = immuneTypeName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInjectionNo() {
        return injectionNo;
    }

    public void setInjectionNo(String injectionNo) {
        this.injectionNo = injectionNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly their declaration order. The getters and setters are laid out
     * in a different order, so go by this list and the two readers, not by the accessor order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it. A null ageDay is therefore
        // recorded as null and read back as null, which writeInt could not do.
        dest.writeValue(this.ageDay);
        // writeString accepts null directly, so none of the String fields needs a null check
        // before writing.
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.createMan);
        dest.writeString(this.createManId);
        dest.writeString(this.endTime);
        dest.writeValue(this.hdPlanTotalTimes);
        dest.writeValue(this.hdRealTotalTimes);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.immuneDate);
        dest.writeString(this.injectDate);
        dest.writeString(this.injectStatus);
        dest.writeString(this.injectStatusDesc);
        dest.writeString(this.injectType);
        dest.writeString(this.injectTypeDesc);
        dest.writeString(this.injectionNo);
        dest.writeString(this.mainId);
        dest.writeValue(this.number);
        dest.writeString(this.pigType);
        dest.writeString(this.pigTypeName);
        dest.writeString(this.startTime);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        // For example, a volume of 2.5f is written as a tagged Float and read back as the Float
        // 2.5. Reading it with an Integer cast instead would throw ClassCastException.
        dest.writeValue(this.volume);
        dest.writeValue(this.volumeTimes);
        dest.writeString(this.volumeUnit);
        dest.writeString(this.vaccineTypeId);
        dest.writeString(this.vaccineType);
        dest.writeString(this.immuneType);
        dest.writeString(this.immuneTypeName);
    }

    /**
     * Refills this existing instance from a parcel laid out by writeToParcel, in the same order as
     * the Parcel constructor. Any drift between either reader and the writer shifts every later
     * field, so a string lands in the wrong property or a cast fails.
     */
    public void readFromParcel(Parcel source) {
        // The class loader argument lets readValue resolve the tagged type. The result is cast
        // straight to Integer and is null when a null was written.
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.createMan = source.readString();
        this.createManId = source.readString();
        this.endTime = source.readString();
        this.hdPlanTotalTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hdRealTotalTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.houseId = source.readString();
        this.houseName = source.readString();
        this.immuneDate = source.readString();
        this.injectDate = source.readString();
        this.injectStatus = source.readString();
        this.injectStatusDesc = source.readString();
        this.injectType = source.readString();
        this.injectTypeDesc = source.readString();
        this.injectionNo = source.readString();
        this.mainId = source.readString();
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pigType = source.readString();
        this.pigTypeName = source.readString();
        this.startTime = source.readString();
        this.unitId = source.readString();
        this.unitName = source.readString();
        this.volume = (Float) source.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.volumeUnit = source.readString();
        this.vaccineTypeId = source.readString();
        this.vaccineType = source.readString();
        this.immuneType = source.readString();
        this.immuneTypeName = source.readString();
    }

    /**
     * Leaves every field null. Use this constructor when filling an item through its setters.
     */
    public FreeInjectItem() {
    }

    /**
     * CREATOR uses this constructor to rebuild an item. It reads the same 31 values in the same
     * sequence as writeToParcel, so the writer and this reader must list the fields identically.
     */
    protected FreeInjectItem(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.createMan = in.readString();
        this.createManId = in.readString();
        this.endTime = in.readString();
        this.hdPlanTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hdRealTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.immuneDate = in.readString();
        this.injectDate = in.readString();
        this.injectStatus = in.readString();
        this.injectStatusDesc = in.readString();
        this.injectType = in.readString();
        this.injectTypeDesc = in.readString();
        this.injectionNo = in.readString();
        this.mainId = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pigType = in.readString();
        this.pigTypeName = in.readString();
        this.startTime = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.volume = (Float) in.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.volumeUnit = in.readString();
        this.vaccineTypeId = in.readString();
        this.vaccineType = in.readString();
        this.immuneType = in.readString();
        this.immuneTypeName = in.readString();
    }

    /**
     * The Android runtime looks up a static field with exactly this name to unmarshal this type,
     * for example when an item is read from an Intent extra or a Bundle.
     */
    public static final Creator<FreeInjectItem> CREATOR = new Creator<FreeInjectItem>() {
        @Override
        public FreeInjectItem createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so readFromParcel is not used on this
            // path.
            return new FreeInjectItem(source);
        }

        @Override
        public FreeInjectItem[] newArray(int size) {
            return new FreeInjectItem[size];
        }
    };
}

/*
 * Holds one immunisation detail line and lets it cross Android component or process boundaries as
 * a Parcelable. writeToParcel writes its fourteen fields in alphabetical order by name, not
 * declaration order, and both the Parcel constructor, reached through CREATOR, and readFromParcel
 * read them back in that same order. A Parcel carries no field names, so these three methods must
 * change together whenever a field is added, removed or reordered.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeInjectItemReq implements Parcelable {
    /**
     * 执行结果表记录ID
     */
    private Long jobId;
    /**
     * 免疫的方式类型（代码）（来源：i18n免疫类型）
     */
    private String immuneType;
    /**
     * 免疫的方式类型（名称）
     */
    @Deprecated
    private String immuneTypeName;
    /**
     * 策略方案里对应的数组范围
     */
    private String adjType;
    /**
     * 针对免疫方式下对应的免疫方法（代码）（来源：疫苗免疫与营养素供饲方式,营养素免疫方法,保健方法）
     */
    private String mixType;
    /**
     * 梯度(当启用梯度时传 梯度说明)
     */
    private String dosage;
    /**
     * 数量
     */
    private Integer number;
    /**
     * 疫苗类型ID
     */
    private String vaccineTypeId;
    /**
     * 疫苗类型名
     */
    @Deprecated
    private String vaccineType;
    /**
     * 油种类型（代码）（来源：i18n疫苗油种类型）
     */
    private String oilType;
    /**
     * 油种单位(毫升、头、升）
     */
    private String unit;
    /**
     * 容量
     */
    private Float volume;
    /**
     * 容量单位
     */
    private String volumeUnit;
    /**
     * 注射次数
     */
    private Integer volumeTimes;

    public String getAdjType() {
        return adjType;
    }

    public void setAdjType(String adjType) {
        this.adjType = adjType;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    /**
     * The field is marked deprecated, yet it is still written, read and printed, so a value set
     * here survives a parcel round trip.
     */
    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public void setImmuneTypeName(String immuneTypeName) {
        this.immuneTypeName = immuneTypeName;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getMixType() {
        return mixType;
    }

    public void setMixType(String mixType) {
        this.mixType = mixType;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVaccineType() {
        return vaccineType;
    }

    public void setVaccineType(String vaccineType) {
        this.vaccineType = vaccineType;
    }

    public String getVaccineTypeId() {
        return vaccineTypeId;
    }

    public void setVaccineTypeId(String vaccineTypeId) {
        this.vaccineTypeId = vaccineTypeId;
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

    @Override
    public int describeContents() {
        // Zero tells Android the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings use writeString, which also records null, so each string field may be null on
        // both sides.
        dest.writeString(this.adjType);
        dest.writeString(this.dosage);
        dest.writeString(this.immuneType);
        dest.writeString(this.immuneTypeName);
        // Boxed numbers go through writeValue, which writes a type tag before the value and
        // accepts null, so a missing jobId, number, volume or volumeTimes comes back as null
        // rather than zero.
        dest.writeValue(this.jobId);
        dest.writeString(this.mixType);
        dest.writeValue(this.number);
        dest.writeString(this.oilType);
        dest.writeString(this.unit);
        dest.writeString(this.vaccineType);
        dest.writeString(this.vaccineTypeId);
        dest.writeValue(this.volume);
        dest.writeValue(this.volumeTimes);
        // Whatever is written last must also be read last by both readers; if the writer alone
        // gained a string just before this line, the readers would store that string in volumeUnit
        // and leave the real volumeUnit unread.
        dest.writeString(this.volumeUnit);
    }

    /**
     * Refills an existing instance, overwriting all fourteen fields in the same sequence as the
     * Parcel constructor; it is not part of the Parcelable interface, so only code that calls it
     * directly uses it.
     */
    public void readFromParcel(Parcel source) {
        this.adjType = source.readString();
        this.dosage = source.readString();
        this.immuneType = source.readString();
        this.immuneTypeName = source.readString();
        // The cast relies on this slot holding a Long or null; a shifted read order would end in a
        // ClassCastException or a wrong value here.
        this.jobId = (Long) source.readValue(Long.class.getClassLoader());
        this.mixType = source.readString();
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.oilType = source.readString();
        this.unit = source.readString();
        this.vaccineType = source.readString();
        this.vaccineTypeId = source.readString();
        this.volume = (Float) source.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.volumeUnit = source.readString();
    }

    /**
     * Leaves every field null for callers that fill it through setters.
     */
    public FreeInjectItemReq() {
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR; it reads the same sequence
     * that writeToParcel writes.
     */
    protected FreeInjectItemReq(Parcel in) {
        this.adjType = in.readString();
        this.dosage = in.readString();
        this.immuneType = in.readString();
        this.immuneTypeName = in.readString();
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.mixType = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oilType = in.readString();
        this.unit = in.readString();
        this.vaccineType = in.readString();
        this.vaccineTypeId = in.readString();
        this.volume = (Float) in.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.volumeUnit = in.readString();
    }

    /**
     * Android requires a Parcelable to expose this field; FreeInjectReq passes it to
     * createTypedArrayList to restore its detail list.
     */
    public static final Creator<FreeInjectItemReq> CREATOR = new Creator<FreeInjectItemReq>() {
        @Override
        public FreeInjectItemReq createFromParcel(Parcel source) {
            return new FreeInjectItemReq(source);
        }

        @Override
        public FreeInjectItemReq[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new FreeInjectItemReq[size];
        }
    };

    @Override
    public String toString() {
        return "FreeInjectItemReq{" +
                "adjType='" + adjType + '\'' +
                ", dosage='" + dosage + '\'' +
                ", immuneType='" + immuneType + '\'' +
                ", immuneTypeName='" + immuneTypeName + '\'' +
                ", jobId=" + jobId +
                ", mixType='" + mixType + '\'' +
                ", number=" + number +
                ", oilType='" + oilType + '\'' +
                ", unit='" + unit + '\'' +
                ", vaccineType='" + vaccineType + '\'' +
                ", vaccineTypeId='" + vaccineTypeId + '\'' +
                ", volume=" + volume +
                ", volumeTimes=" + volumeTimes +
                ", volumeUnit='" + volumeUnit + '\'' +
                '}';
    }
}

/*
 * Immunization job row that can be passed between Android components as a Parcelable. With no
 * setters, values come in through reflection or the Parcel constructor, and the getters expose
 * them read-only. writeToParcel and the Parcel constructor walk all 23 fields in the same order,
 * strings through writeString/readString and boxed numbers through writeValue/readValue so that
 * null survives the round trip. CREATOR is the entry point Android uses to rebuild single
 * instances and arrays.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImmuneInjectionPlanJobRes implements Parcelable {
    private String vaccineType;
    private String immuneTypeName;
    private String mixType;
    /**
     * The boxed numbers (Float, Integer, Double, Long) may be null, which is why they are
     * parcelled with writeValue rather than writeFloat and its siblings.
     */
    private Float volume;
    private String volumeUnit;
    private Integer volumeTimes;
    private String dosage;
    private String unit;
    private Double theoryTotalUse;
    private String lossUnit;
    private Double totalUse;
    /**
     * jobId is a Long here but a String in ImmunePlanJobRes, so moving an id between the two needs
     * a conversion.
     */
    private Long jobId;
    private String adjType;
    private String immuneType;
    private Integer number;
    private String oilType;
    private String vaccineTypeId;
    private String updateTime;
    private String batchCode;
    private String pigType;
    private String immuneDate;
    private String houseId;
    private String unitId;

    public String getVaccineType() {
        return vaccineType;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public String getMixType() {
        return mixType;
    }

    public Float getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public Integer getVolumeTimes() {
        return volumeTimes;
    }

    public String getDosage() {
        return dosage;
    }

    public String getUnit() {
        return unit;
    }

    public Double getTheoryTotalUse() {
        return theoryTotalUse;
    }

    public String getLossUnit() {
        return lossUnit;
    }

    public Double getTotalUse() {
        return totalUse;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getAdjType() {
        return adjType;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public Integer getNumber() {
        return number;
    }

    public String getOilType() {
        return oilType;
    }

    public String getVaccineTypeId() {
        return vaccineTypeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getPigType() {
        return pigType;
    }

    public String getImmuneDate() {
        return immuneDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, only a sequence, so this order must match the Parcel
     * constructor line for line; adding, removing or reordering on one side only shifts every
     * later read and scrambles values or fails on the casts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vaccineType);
        dest.writeString(this.immuneTypeName);
        dest.writeString(this.mixType);
        // writeValue writes a type tag before the number, so a null volume is recorded as a null
        // marker and read back as null.
        dest.writeValue(this.volume);
        dest.writeString(this.volumeUnit);
        dest.writeValue(this.volumeTimes);
        dest.writeString(this.dosage);
        dest.writeString(this.unit);
        dest.writeValue(this.theoryTotalUse);
        dest.writeString(this.lossUnit);
        dest.writeValue(this.totalUse);
        dest.writeValue(this.jobId);
        dest.writeString(this.adjType);
        dest.writeString(this.immuneType);
        dest.writeValue(this.number);
        dest.writeString(this.oilType);
        dest.writeString(this.vaccineTypeId);
        dest.writeString(this.updateTime);
        dest.writeString(this.batchCode);
        dest.writeString(this.pigType);
        dest.writeString(this.immuneDate);
        dest.writeString(this.houseId);
        dest.writeString(this.unitId);
    }

    /**
     * No-arg constructor for code that builds instances without a Parcel, such as a reflective
     * JSON mapper.
     */
    public ImmuneInjectionPlanJobRes() {
    }

    /**
     * Protected, so outside the package and subclasses only CREATOR uses it; reads mirror
     * writeToParcel exactly, e.g. the fourth item is volume through readValue, matching the fourth
     * call, writeValue(volume).
     */
    protected ImmuneInjectionPlanJobRes(Parcel in) {
        this.vaccineType = in.readString();
        this.immuneTypeName = in.readString();
        this.mixType = in.readString();
        // The class loader lets readValue resolve the tagged type; if the stream is out of step
        // and another type sits here, the Float cast throws ClassCastException.
        this.volume = (Float) in.readValue(Float.class.getClassLoader());
        this.volumeUnit = in.readString();
        this.volumeTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dosage = in.readString();
        this.unit = in.readString();
        this.theoryTotalUse = (Double) in.readValue(Double.class.getClassLoader());
        this.lossUnit = in.readString();
        this.totalUse = (Double) in.readValue(Double.class.getClassLoader());
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.adjType = in.readString();
        this.immuneType = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oilType = in.readString();
        this.vaccineTypeId = in.readString();
        this.updateTime = in.readString();
        this.batchCode = in.readString();
        this.pigType = in.readString();
        this.immuneDate = in.readString();
        this.houseId = in.readString();
        this.unitId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the class, so the
     * name must not change.
     */
    public static final Creator<ImmuneInjectionPlanJobRes> CREATOR = new Creator<ImmuneInjectionPlanJobRes>() {
        @Override
        public ImmuneInjectionPlanJobRes createFromParcel(Parcel source) {
            return new ImmuneInjectionPlanJobRes(source);
        }

        @Override
        public ImmuneInjectionPlanJobRes[] newArray(int size) {
            return new ImmuneInjectionPlanJobRes[size];
        }
    };
}

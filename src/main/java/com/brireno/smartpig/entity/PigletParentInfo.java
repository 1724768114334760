/*
 * Holds one parent record for a piglet batch. It stores batch and litter identifiers, a birth
 * date, littleWeight, par and pigletCount, the boar's and the sow's ids, earnocks, breed and
 * strain names with codes, and the sow's house, unit and day count. Getters and setters store
 * values unchanged. The object can cross an Android Parcel: writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both sequences must always be edited together.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PigletParentInfo implements Parcelable {
    /**
     * batchId and batchCode are independent strings, parceled one after the other; setting one
     * never updates the other.
     */
    private String batchId;
    private String batchCode;
    /**
     * birthDate may be null; the parcel encodes it as epoch milliseconds, with -1 marking null.
     */
    private Date birthDate;
    private String boarAnimalId;

    private String boarBreedType;
    private String boarBreedTypeCode;
    private String boarEarnock;
    private String boarStrainType;
    private String boarStrainTypeCode;

    private String farrId;
    private String litterId;
    /**
     * littleWeight is the only double and defaults to 0.0; par, pigletCount and sowChildBirthDays
     * are ints defaulting to 0, so an unset value cannot be told apart from a real zero.
     */
    private double littleWeight;
    private int par;
    private int pigletCount;

    /**
     * The sow fields mirror the boar fields above, and add house, unit and day data that has no
     * boar counterpart.
     */
    private String sowAnimalId;
    private String sowBreedType;
    private String sowBreedTypeCode;
    private String sowEarnock;
    private String sowStrainType;
    private String sowStrainTypeCode;
    /**
     * Ids and display names for house and unit are separate fields set independently; nothing here
     * keeps a name in step with its id.
     */
    private String sowHouseId;
    private String sowUnitId;
    private int sowChildBirthDays;
    private String sowHouseName;
    private String sowUnitName;

    public double getLittleWeight() {
        return littleWeight;
    }

    public void setLittleWeight(double littleWeight) {
        this.littleWeight = littleWeight;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getBoarAnimalId() {
        return boarAnimalId;
    }

    public void setBoarAnimalId(String boarAnimalId) {
        this.boarAnimalId = boarAnimalId;
    }

    public String getBoarBreedType() {
        return boarBreedType;
    }

    public void setBoarBreedType(String boarBreedType) {
        this.boarBreedType = boarBreedType;
    }

    public String getBoarBreedTypeCode() {
        return boarBreedTypeCode;
    }

    public void setBoarBreedTypeCode(String boarBreedTypeCode) {
        this.boarBreedTypeCode = boarBreedTypeCode;
    }

    public String getBoarEarnock() {
        return boarEarnock;
    }

    public void setBoarEarnock(String boarEarnock) {
        this.boarEarnock = boarEarnock;
    }

    public String getBoarStrainType() {
        return boarStrainType;
    }

    public void setBoarStrainType(String boarStrainType) {
        this.boarStrainType = boarStrainType;
    }

    public String getBoarStrainTypeCode() {
        return boarStrainTypeCode;
    }

    public void setBoarStrainTypeCode(String boarStrainTypeCode) {
        this.boarStrainTypeCode = boarStrainTypeCode;
    }

    public String getFarrId() {
        return farrId;
    }

    public void setFarrId(String farrId) {
        this.farrId = farrId;
    }

    public String getLitterId() {
        return litterId;
    }

    public void setLitterId(String litterId) {
        this.litterId = litterId;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public int getPigletCount() {
        return pigletCount;
    }

    public void setPigletCount(int pigletCount) {
        this.pigletCount = pigletCount;
    }

    public String getSowAnimalId() {
        return sowAnimalId;
    }

    public void setSowAnimalId(String sowAnimalId) {
        this.sowAnimalId = sowAnimalId;
    }

    public String getSowBreedType() {
        return sowBreedType;
    }

    public void setSowBreedType(String sowBreedType) {
        this.sowBreedType = sowBreedType;
    }

    public String getSowBreedTypeCode() {
        return sowBreedTypeCode;
    }

    public void setSowBreedTypeCode(String sowBreedTypeCode) {
        this.sowBreedTypeCode = sowBreedTypeCode;
    }

    public String getSowEarnock() {
        return sowEarnock;
    }

    public void setSowEarnock(String sowEarnock) {
        this.sowEarnock = sowEarnock;
    }

    public String getSowStrainType() {
        return sowStrainType;
    }

    public void setSowStrainType(String sowStrainType) {
        this.sowStrainType = sowStrainType;
    }

    public String getSowStrainTypeCode() {
        return sowStrainTypeCode;
    }

    public void setSowStrainTypeCode(String sowStrainTypeCode) {
        this.sowStrainTypeCode = sowStrainTypeCode;
    }

    public String getSowHouseId() {
        return sowHouseId;
    }

    public void setSowHouseId(String sowHouseId) {
        this.sowHouseId = sowHouseId;
    }

    public String getSowUnitId() {
        return sowUnitId;
    }

    public void setSowUnitId(String sowUnitId) {
        this.sowUnitId = sowUnitId;
    }

    public int getSowChildBirthDays() {
        return sowChildBirthDays;
    }

    public void setSowChildBirthDays(int sowChildBirthDays) {
        this.sowChildBirthDays = sowChildBirthDays;
    }

    public String getSowHouseName() {
        return sowHouseName;
    }

    public void setSowHouseName(String sowHouseName) {
        this.sowHouseName = sowHouseName;
    }

    public String getSowUnitName() {
        return sowUnitName;
    }

    public void setSowUnitName(String sowUnitName) {
        this.sowUnitName = sowUnitName;
    }


    /**
     * Returns only sowEarnock, so any string conversion of this object, such as concatenation or
     * String.valueOf, shows just the sow's earnock and none of the batch or boar data.
     */
    @Override
    public String toString() {
        return sowEarnock;
    }


    /**
     * Returns 0 because no field holds a file descriptor that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values, one per field, in a fixed sequence that is the wire format; the Parcel
     * constructor must read the same types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        dest.writeString(this.batchCode);
        // A null birthDate is written as -1. Otherwise getTime() gives epoch milliseconds: a Date
        // of 1000 ms is written as 1000 and rebuilt as new Date(1000).
        dest.writeLong(this.birthDate != null ? this.birthDate.getTime() : -1);
        dest.writeString(this.boarAnimalId);
        dest.writeString(this.boarBreedType);
        dest.writeString(this.boarBreedTypeCode);
        dest.writeString(this.boarEarnock);
        dest.writeString(this.boarStrainType);
        dest.writeString(this.boarStrainTypeCode);
        dest.writeString(this.farrId);
        dest.writeString(this.litterId);
        // The double sits between two strings and two ints; reading it at any other step would
        // misalign every later value.
        dest.writeDouble(this.littleWeight);
        dest.writeInt(this.par);
        dest.writeInt(this.pigletCount);
        dest.writeString(this.sowAnimalId);
        dest.writeString(this.sowBreedType);
        dest.writeString(this.sowBreedTypeCode);
        dest.writeString(this.sowEarnock);
        dest.writeString(this.sowStrainType);
        dest.writeString(this.sowStrainTypeCode);
        dest.writeString(this.sowHouseId);
        dest.writeString(this.sowUnitId);
        dest.writeInt(this.sowChildBirthDays);
        dest.writeString(this.sowHouseName);
        dest.writeString(this.sowUnitName);
    }

    /**
     * Leaves every reference field null and every number 0; callers fill it through the setters.
     */
    public PigletParentInfo() {
    }

    /**
     * Reads exactly in writeToParcel's order. Reading one value out of turn shifts all later
     * reads, for example feeding the bytes of the littleWeight double into par.
     */
    protected PigletParentInfo(Parcel in) {
        this.batchId = in.readString();
        this.batchCode = in.readString();
        long tmpBirthDate = in.readLong();
        // -1 becomes null, so a null birthDate comes back as null; any other value is wrapped in a
        // new Date.
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
        this.boarAnimalId = in.readString();
        this.boarBreedType = in.readString();
        this.boarBreedTypeCode = in.readString();
        this.boarEarnock = in.readString();
        this.boarStrainType = in.readString();
        this.boarStrainTypeCode = in.readString();
        this.farrId = in.readString();
        this.litterId = in.readString();
        this.littleWeight = in.readDouble();
        this.par = in.readInt();
        this.pigletCount = in.readInt();
        this.sowAnimalId = in.readString();
        this.sowBreedType = in.readString();
        this.sowBreedTypeCode = in.readString();
        this.sowEarnock = in.readString();
        this.sowStrainType = in.readString();
        this.sowStrainTypeCode = in.readString();
        this.sowHouseId = in.readString();
        this.sowUnitId = in.readString();
        this.sowChildBirthDays = in.readInt();
        this.sowHouseName = in.readString();
        this.sowUnitName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<PigletParentInfo> CREATOR = new Creator<PigletParentInfo>() {
        @Override
        public PigletParentInfo createFromParcel(Parcel source) {
            return new PigletParentInfo(source);
        }

        @Override
        public PigletParentInfo[] newArray(int size) {
            return new PigletParentInfo[size];
        }
    };
}

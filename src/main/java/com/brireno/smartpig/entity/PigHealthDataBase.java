/*
 * Holds one page of pig records together with a page number, two totals and a key string, and lets
 * the whole page travel between Android components as a Parcel. The nested PigInfoResult carries
 * one animal's fields and is itself Parcelable, so the outer writeToParcel can hand the list to
 * Parcel.writeList, which stores each element as a typed Parcelable value. Reading goes the other
 * way: the Parcel constructor, called through CREATOR, or readFromParcel reads the fields in
 * exactly the order they were written, and readList uses PigInfoResult's class loader to find
 * PigInfoResult.CREATOR for each element. A field added to either class has to go in at the same
 * position in the writer and in both readers.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PigHealthDataBase implements Parcelable {

    /**
     * Defaults to 0 until set; it is written and read as a plain int, so it cannot hold a missing
     * value.
     */
    private int page;
    /**
     * Carried along with the page as an opaque string; writeString accepts null, so an unset key
     * comes back as null after a parcel round trip.
     */
    private String searchRedisKey;
    /**
     * Nothing here checks these counts against page or the size of list, so they are only as
     * consistent as the values passed to the setters.
     */
    private int totalCount;
    private int totalPage;
    /**
     * Null until setList is called or the object is read from a parcel; both reading paths create
     * a new ArrayList first, so the list is non-null after any read.
     */
    private List<PigInfoResult> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSearchRedisKey() {
        return searchRedisKey;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object and in any later writeToParcel.
     */
    public List<PigInfoResult> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen here; null may
     * be stored.
     */
    public void setList(List<PigInfoResult> list) {
        this.list = list;
    }

    /**
     * One animal's record: it is filled through the setters or rebuilt from a parcel, and the
     * outer class keeps a list of these.
     */
    public static class PigInfoResult implements Parcelable {

        private String animalId;
        private String batchCode;
        private String batchId;
        private String breedTypeId;
        private String earnock;
        private String farrDate;
        private String gestationDate;
        private String houseId;
        private String houseName;
        private String lastEventType;
        private String lastEventTypeName;
        private String matDate;
        private String matFailDate;
        private String outDate;
        private String pigNo;
        private String pigType;
        private String pigTypeName;
        private String sex;
        private String sourceTypeId;
        private String spFarmCode;
        private String spFarmId;
        private String status;
        private String statusName;
        private String strainTypeId;
        private String toPenId;
        private String unitId;
        private String unitName;
        private String weanDate;
        private String gzYinZhongFlag;
        private String breedTypeName;
        private String strainTypeName;
        /**
         * Boxed rather than int, so an unset value (null) stays distinct from 0; it is parcelled
         * with writeValue so that the null survives.
         */
        private Integer unqualifiedFlag;
        /**
         * checked, type and newItem are plain flags that default to false; each crosses a parcel
         * as a single byte.
         */
        private boolean checked;
        /**
         * Kept as BigDecimal so the exact decimal digits are preserved; it is parcelled through
         * Java serialization, not as a double.
         */
        private BigDecimal correctionDayWeightGain;
        /**
         * The int fields ageDay, eventDays, fpar and par default to 0, cannot be null, and are
         * parcelled with writeInt.
         */
        private int ageDay;
        private int eventDays;
        private int fpar;
        private int par;
        private boolean type;
        private boolean newItem;

        public String getGzYinZhongFlag() {
            return gzYinZhongFlag;
        }

        public void setGzYinZhongFlag(String gzYinZhongFlag) {
            this.gzYinZhongFlag = gzYinZhongFlag;
        }

        public Integer getUnqualifiedFlag() {
            return unqualifiedFlag;
        }

        public void setUnqualifiedFlag(Integer unqualifiedFlag) {
            this.unqualifiedFlag = unqualifiedFlag;
        }

        public boolean isNewItem() {
            return newItem;
        }

        public void setNewItem(boolean newItem) {
            this.newItem = newItem;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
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

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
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

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getLastEventType() {
            return lastEventType;
        }

        public void setLastEventType(String lastEventType) {
            this.lastEventType = lastEventType;
        }

        public String getLastEventTypeName() {
            return lastEventTypeName;
        }

        public void setLastEventTypeName(String lastEventTypeName) {
            this.lastEventTypeName = lastEventTypeName;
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

        public String getToPenId() {
            return toPenId;
        }

        public void setToPenId(String toPenId) {
            this.toPenId = toPenId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public BigDecimal getCorrectionDayWeightGain() {
            return correctionDayWeightGain;
        }

        public void setCorrectionDayWeightGain(BigDecimal correctionDayWeightGain) {
            this.correctionDayWeightGain = correctionDayWeightGain;
        }

        public String getBreedTypeName() {
            return breedTypeName;
        }

        public void setBreedTypeName(String breedTypeName) {
            this.breedTypeName = breedTypeName;
        }

        public String getStrainTypeName() {
            return strainTypeName;
        }

        public void setStrainTypeName(String strainTypeName) {
            this.strainTypeName = strainTypeName;
        }

        /**
         * No-argument constructor for building a record through the setters; every field starts at
         * its Java default (null, 0 or false).
         */
        public PigInfoResult() {

        }

        /**
         * Writes the fields in a fixed order that differs from declaration order, starting with
         * ageDay. readFromParcel and the Parcel constructor read in exactly this order, so moving,
         * adding or removing a line here without the same change there shifts every later field
         * into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ageDay);
            // writeString accepts null, so any of these string fields may be unset and still come
            // back as null.
            dest.writeString(this.animalId);
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeString(this.breedTypeId);
            dest.writeString(this.earnock);
            dest.writeInt(this.eventDays);
            dest.writeString(this.farrDate);
            dest.writeInt(this.fpar);
            dest.writeString(this.gestationDate);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.lastEventType);
            dest.writeString(this.lastEventTypeName);
            dest.writeString(this.matDate);
            dest.writeString(this.matFailDate);
            dest.writeString(this.outDate);
            dest.writeInt(this.par);
            dest.writeString(this.pigNo);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.sex);
            dest.writeString(this.sourceTypeId);
            dest.writeString(this.spFarmCode);
            dest.writeString(this.spFarmId);
            dest.writeString(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.strainTypeId);
            dest.writeString(this.toPenId);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.weanDate);
            // Each boolean becomes one byte, 1 for true and 0 for false; the readers treat any
            // non-zero byte as true, so newItem true is written as 1 and read back as true.
            dest.writeByte(this.type ? (byte) 1 : (byte) 0);
            dest.writeByte(this.newItem ? (byte) 1 : (byte) 0);
            // writeValue tags the value with its type, so a null unqualifiedFlag is written as a
            // null marker and comes back as null rather than 0.
            dest.writeValue(this.unqualifiedFlag);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeString(this.gzYinZhongFlag);
            // BigDecimal is Serializable, so it goes through Java serialization; a null value is
            // written as null and reads back as null.
            dest.writeSerializable(this.correctionDayWeightGain);
            dest.writeString(this.breedTypeName);
            dest.writeString(this.strainTypeName);
        }

        /**
         * Refills an existing instance from a parcel that is positioned at the start of a
         * PigInfoResult record. It repeats the Parcel constructor line for line, so both must stay
         * in step with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.ageDay = source.readInt();
            this.animalId = source.readString();
            this.batchCode = source.readString();
            this.batchId = source.readString();
            this.breedTypeId = source.readString();
            this.earnock = source.readString();
            this.eventDays = source.readInt();
            this.farrDate = source.readString();
            this.fpar = source.readInt();
            this.gestationDate = source.readString();
            this.houseId = source.readString();
            this.houseName = source.readString();
            this.lastEventType = source.readString();
            this.lastEventTypeName = source.readString();
            this.matDate = source.readString();
            this.matFailDate = source.readString();
            this.outDate = source.readString();
            this.par = source.readInt();
            this.pigNo = source.readString();
            this.pigType = source.readString();
            this.pigTypeName = source.readString();
            this.sex = source.readString();
            this.sourceTypeId = source.readString();
            this.spFarmCode = source.readString();
            this.spFarmId = source.readString();
            this.status = source.readString();
            this.statusName = source.readString();
            this.strainTypeId = source.readString();
            this.toPenId = source.readString();
            this.unitId = source.readString();
            this.unitName = source.readString();
            this.weanDate = source.readString();
            this.type = source.readByte() != 0;
            this.newItem = source.readByte() != 0;
            // Integer's class loader lets readValue rebuild the boxed value; the cast succeeds for
            // an Integer or for the null marker written above.
            this.unqualifiedFlag = (Integer) source.readValue(Integer.class.getClassLoader());
            this.checked = source.readByte() != 0;
            this.gzYinZhongFlag = source.readString();
            // The cast relies on writeToParcel having written a BigDecimal or null at exactly this
            // position.
            this.correctionDayWeightGain = (BigDecimal) source.readSerializable();
            this.breedTypeName = source.readString();
            this.strainTypeName = source.readString();
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them; CREATOR calls this
         * constructor when a parcel is unpacked.
         */
        protected PigInfoResult(Parcel in) {
            this.ageDay = in.readInt();
            this.animalId = in.readString();
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.breedTypeId = in.readString();
            this.earnock = in.readString();
            this.eventDays = in.readInt();
            this.farrDate = in.readString();
            this.fpar = in.readInt();
            this.gestationDate = in.readString();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.lastEventType = in.readString();
            this.lastEventTypeName = in.readString();
            this.matDate = in.readString();
            this.matFailDate = in.readString();
            this.outDate = in.readString();
            this.par = in.readInt();
            this.pigNo = in.readString();
            this.pigType = in.readString();
            this.pigTypeName = in.readString();
            this.sex = in.readString();
            this.sourceTypeId = in.readString();
            this.spFarmCode = in.readString();
            this.spFarmId = in.readString();
            this.status = in.readString();
            this.statusName = in.readString();
            this.strainTypeId = in.readString();
            this.toPenId = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.weanDate = in.readString();
            this.type = in.readByte() != 0;
            this.newItem = in.readByte() != 0;
            this.unqualifiedFlag = (Integer) in.readValue(Integer.class.getClassLoader());
            this.checked = in.readByte() != 0;
            this.gzYinZhongFlag = in.readString();
            this.correctionDayWeightGain = (BigDecimal) in.readSerializable();
            this.breedTypeName = in.readString();
            this.strainTypeName = in.readString();
        }

        /**
         * Android looks up this static field by name to unpack PigInfoResult values, including the
         * elements of the outer list that readList reads.
         */
        public static final Creator<PigInfoResult> CREATOR = new Creator<PigInfoResult>() {
            @Override
            public PigInfoResult createFromParcel(Parcel source) {
                return new PigInfoResult(source);
            }

            @Override
            public PigInfoResult[] newArray(int size) {
                return new PigInfoResult[size];
            }
        };

        /**
         * 0 means no file descriptors or other special objects are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Returns 0 because neither the page fields nor the list elements write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes page, the key, totalCount, totalPage and then the list; both readers below depend on
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeString(this.searchRedisKey);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        // writeList writes the element count and then each element through its own writeToParcel,
        // so a page holding N records costs N nested writes.
        dest.writeList(this.list);
    }

    /**
     * Overwrites this object's fields from a parcel written by writeToParcel and discards any list
     * it held before.
     */
    public void readFromParcel(Parcel source) {
        this.page = source.readInt();
        this.searchRedisKey = source.readString();
        this.totalCount = source.readInt();
        this.totalPage = source.readInt();
        // A fresh list is created before reading because readList adds entries into the list it is
        // given rather than returning a new one.
        this.list = new ArrayList<PigInfoResult>();
        // The class loader lets readList find PigInfoResult and its CREATOR; a page written with
        // three records gets three PigInfoResult objects appended here, in their written order.
        source.readList(this.list, PigInfoResult.class.getClassLoader());
    }

    /**
     * Empty constructor for building a page through the setters; list stays null until setList is
     * called.
     */
    public PigHealthDataBase() {
    }

    /**
     * Performs the same reads as readFromParcel, once, when CREATOR unpacks a new object.
     */
    protected PigHealthDataBase(Parcel in) {
        this.page = in.readInt();
        this.searchRedisKey = in.readString();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        this.list = new ArrayList<PigInfoResult>();
        in.readList(this.list, PigInfoResult.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild a whole page, for example after it has been put into a
     * Bundle and read back out.
     */
    public static final Parcelable.Creator<PigHealthDataBase> CREATOR = new Parcelable.Creator<PigHealthDataBase>() {
        @Override
        public PigHealthDataBase createFromParcel(Parcel source) {
            return new PigHealthDataBase(source);
        }

        @Override
        public PigHealthDataBase[] newArray(int size) {
            // Array slots start null.
            return new PigHealthDataBase[size];
        }
    };
}

/*
 * Holds one page of a paged search result: the page number, total count and total pages, a search
 * key string, and the ListBean rows for that page. Each ListBean describes one animal with house,
 * unit and pen ids and names, status fields, type, breed and strain ids and names, age and event
 * counters, batch data, an optional PigPenResult and a daily-gain value. ListBean implements
 * Parcelable: writeToParcel flattens all forty-two of its fields in a fixed order, and the Parcel
 * constructor behind CREATOR, or readFromParcel on an existing object, must read them back in that
 * same order. toString builds a one-line label from earnock, houseName and statusName.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * The outer holder does not implement Parcelable; only its ListBean rows can be written to a
 * Parcel.
 */
public class DifOutBoarEarnockResult {

    /**
     * page, totalCount and totalPage are primitive ints, so they read as 0 on an object whose
     * setters never ran.
     */
    private int page;
    private String searchRedisKey;
    private int totalCount;
    private int totalPage;
    /**
     * Null until set; getList returns this same reference rather than a copy.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One animal row. It mixes four primitive ints that default to 0 with a boxed Integer days
     * that may be null, a BigDecimal sent by serialization, and a nested PigPenResult sent as a
     * Parcelable.
     */
    public static class ListBean implements Parcelable {

        /**
         * ageDays and ageDay are separate values, both parceled, with ageDay written first even
         * though ageDays is declared first; nothing in this class copies one into the other.
         */
        private int ageDays;
        private int ageDay;
        private String animalId;
        private String batchCode;
        private String bthDate;
        private String breedTypeId;
        private String earnock;
        private int eventDays;
        private int fpar;
        private String handoverSecType;
        private String houseId;
        private String houseName;
        private String pigType;
        private String pigTypeName;
        private String sex;
        private String sourceTypeId;
        private String status;
        private String statusName;
        private String strainTypeId;
        private String unitId;
        private String unitName;
        private String orderByType;
        private String orderByRule;
        private String spFarmCode;
        private String batchId;
        private String lastEventType;
        private String lastEventTypeName;
        private String toPenId;
        /**
         * Written with writeParcelable, which requires PigPenResult to implement Parcelable, and
         * read back with PigPenResult's class loader.
         */
        private PigPenResult pen;
        private String penId;
        private String penName;
        private String unqualifiedFlag;
        private String gzYinZhongFlag;
        private String batchType;
        private String houseType;
        /**
         * BigDecimal keeps the value exact; it crosses a Parcel with writeSerializable and
         * readSerializable rather than as a primitive.
         */
        private BigDecimal correctionDayWeightGain;
        private String breedTypeName;
        private String strainTypeName;

        public String getGzYinZhongFlag() {
            return gzYinZhongFlag;
        }

        public void setGzYinZhongFlag(String gzYinZhongFlag) {
            this.gzYinZhongFlag = gzYinZhongFlag;
        }

        public String getUnqualifiedFlag() {
            return unqualifiedFlag;
        }

        public void setUnqualifiedFlag(String unqualifiedFlag) {
            this.unqualifiedFlag = unqualifiedFlag;
        }

        @Override
        public String toString() {
            // Joins three fields with fixed three-space gaps and brackets; for earnock "A01",
            // houseName "H2" and statusName "S" it gives "A01   [H2]   S". Because this is string
            // concatenation, a null field shows as the text null instead of throwing.
            return earnock +
                    "   [" + houseName + "]   " + statusName;
        }

        public String getSpFarmCode() {
            return spFarmCode;
        }

        public void setSpFarmCode(String spFarmCode) {
            this.spFarmCode = spFarmCode;
        }

        /**
         * Declared between methods but still part of the parcel layout, written after orderByRule
         * and before spFarmCode.
         */
        private String spFarmId;

        public String getSpFarmId() {
            return spFarmId;
        }

        public void setSpFarmId(String spFarmId) {
            this.spFarmId = spFarmId;
        }

        /**
         * Written and read right after statusName, ahead of the strain and unit fields.
         */
        private String currentStatus;

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        private String currentStatusName;
        /**
         * A boxed Integer, unlike the other counters, so null is a distinct value. It goes through
         * writeValue, which tags the type, and readValue, so a null days survives the round trip
         * where an int field would come back as 0.
         */
        private Integer  days;

        public String getCurrentStatusName() {
            return currentStatusName;
        }

        public void setCurrentStatusName(String currentStatusName) {
            this.currentStatusName = currentStatusName;
        }

        public int getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(int ageDays) {
            this.ageDays = ageDays;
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

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public String getHandoverSecType() {
            return handoverSecType;
        }

        public void setHandoverSecType(String handoverSecType) {
            this.handoverSecType = handoverSecType;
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

        public String getOrderByType() {
            return orderByType;
        }

        public void setOrderByType(String orderByType) {
            this.orderByType = orderByType;
        }

        public String getOrderByRule() {
            return orderByRule;
        }

        public void setOrderByRule(String orderByRule) {
            this.orderByRule = orderByRule;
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

        public String getToPenId() {
            return toPenId;
        }

        public void setToPenId(String toPenId) {
            this.toPenId = toPenId;
        }

        public PigPenResult getPen() {
            return pen;
        }

        public void setPen(PigPenResult pen) {
            this.pen = pen;
        }

        public String getBthDate() {
            return bthDate;
        }

        public void setBthDate(String bthDate) {
            this.bthDate = bthDate;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }


        public Integer getDays() {
            return days;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public String getPenId() {
            return penId;
        }

        public void setPenId(String penId) {
            this.penId = penId;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        //日增重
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
         * Leaves every String, days, pen and correctionDayWeightGain null and ageDays, ageDay,
         * eventDays and fpar at 0.
         */
        public ListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field, including the nested pen, is reported as holding a file
            // descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire layout and differs from declaration order: ageDay
            // precedes ageDays, and currentStatus, currentStatusName and days sit between
            // statusName and strainTypeId. Both readers follow it value for value. Since nothing
            // checks types, swapping the first two reads would silently exchange ageDay and
            // ageDays.
            dest.writeInt(this.ageDay);
            dest.writeInt(this.ageDays);
            dest.writeString(this.animalId);
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeString(this.bthDate);
            dest.writeString(this.breedTypeId);
            dest.writeString(this.earnock);
            dest.writeInt(this.eventDays);
            dest.writeInt(this.fpar);
            dest.writeString(this.handoverSecType);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.sex);
            dest.writeString(this.sourceTypeId);
            dest.writeString(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.currentStatus);
            dest.writeString(this.currentStatusName);
            // writeValue writes a type tag before the number, or only a null tag when days is
            // null, which lets readValue tell the two cases apart.
            dest.writeValue(this.days);
            dest.writeString(this.strainTypeId);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.orderByType);
            dest.writeString(this.orderByRule);
            dest.writeString(this.spFarmId);
            dest.writeString(this.spFarmCode);
            dest.writeString(this.lastEventType);
            dest.writeString(this.lastEventTypeName);
            dest.writeString(this.toPenId);
            // flags is passed on to PigPenResult's own writeToParcel; a null pen is written as a
            // null marker and reads back as null.
            dest.writeParcelable(this.pen, flags);
            dest.writeString(this.penId);
            dest.writeString(this.penName);
            dest.writeString(this.unqualifiedFlag);
            dest.writeString(this.gzYinZhongFlag);
            dest.writeString(this.batchType);
            dest.writeString(this.houseType);
            // Serialized with its class name; a null value reads back as null at this same
            // position.
            dest.writeSerializable(this.correctionDayWeightGain);
            dest.writeString(this.breedTypeName);
            dest.writeString(this.strainTypeName);
        }

        /**
         * Refills this object in place from a Parcel positioned at the start of a record. It
         * repeats the Parcel constructor read for read, so both must change together with
         * writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.ageDay = source.readInt();
            this.ageDays = source.readInt();
            this.animalId = source.readString();
            this.batchCode = source.readString();
            this.batchId = source.readString();
            this.bthDate = source.readString();
            this.breedTypeId = source.readString();
            this.earnock = source.readString();
            this.eventDays = source.readInt();
            this.fpar = source.readInt();
            this.handoverSecType = source.readString();
            this.houseId = source.readString();
            this.houseName = source.readString();
            this.pigType = source.readString();
            this.pigTypeName = source.readString();
            this.sex = source.readString();
            this.sourceTypeId = source.readString();
            this.status = source.readString();
            this.statusName = source.readString();
            this.currentStatus = source.readString();
            this.currentStatusName = source.readString();
            // Integer's class loader is enough because the tagged value is a platform type; the
            // cast matches what writeValue stored.
            this.days = (Integer) source.readValue(Integer.class.getClassLoader());
            this.strainTypeId = source.readString();
            this.unitId = source.readString();
            this.unitName = source.readString();
            this.orderByType = source.readString();
            this.orderByRule = source.readString();
            this.spFarmId = source.readString();
            this.spFarmCode = source.readString();
            this.lastEventType = source.readString();
            this.lastEventTypeName = source.readString();
            this.toPenId = source.readString();
            // Uses PigPenResult's class loader so the class named in the Parcel can be resolved
            // when the object is rebuilt.
            this.pen = source.readParcelable(PigPenResult.class.getClassLoader());
            this.penId = source.readString();
            this.penName = source.readString();
            this.unqualifiedFlag = source.readString();
            this.gzYinZhongFlag = source.readString();
            this.batchType = source.readString();
            this.houseType = source.readString();
            // The cast holds only if writeToParcel put a BigDecimal or null at this position; a
            // reordered read would throw ClassCastException here.
            this.correctionDayWeightGain = (BigDecimal) source.readSerializable();
            this.breedTypeName = source.readString();
            this.strainTypeName = source.readString();
        }

        /**
         * Called through CREATOR; consumes all forty-two values in write order so that rows packed
         * one after another, as in a typed list, each start in the right place.
         */
        protected ListBean(Parcel in) {
            this.ageDay = in.readInt();
            this.ageDays = in.readInt();
            this.animalId = in.readString();
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.bthDate = in.readString();
            this.breedTypeId = in.readString();
            this.earnock = in.readString();
            this.eventDays = in.readInt();
            this.fpar = in.readInt();
            this.handoverSecType = in.readString();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigType = in.readString();
            this.pigTypeName = in.readString();
            this.sex = in.readString();
            this.sourceTypeId = in.readString();
            this.status = in.readString();
            this.statusName = in.readString();
            this.currentStatus = in.readString();
            this.currentStatusName = in.readString();
            this.days = (Integer) in.readValue(Integer.class.getClassLoader());
            this.strainTypeId = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.orderByType = in.readString();
            this.orderByRule = in.readString();
            this.spFarmId = in.readString();
            this.spFarmCode = in.readString();
            this.lastEventType = in.readString();
            this.lastEventTypeName = in.readString();
            this.toPenId = in.readString();
            this.pen = in.readParcelable(PigPenResult.class.getClassLoader());
            this.penId = in.readString();
            this.penName = in.readString();
            this.unqualifiedFlag = in.readString();
            this.gzYinZhongFlag = in.readString();
            this.batchType = in.readString();
            this.houseType = in.readString();
            this.correctionDayWeightGain = (BigDecimal) in.readSerializable();
            this.breedTypeName = in.readString();
            this.strainTypeName = in.readString();
        }

        /**
         * Lets Parcel readers rebuild rows; createFromParcel delegates to the Parcel constructor,
         * and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

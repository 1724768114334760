/*
 * Holds the fields of a health-care request as plain getters and setters, with two nested beans
 * for its medicine lines and their unit choices. The outer class is not Parcelable. Only
 * MedRecordsListBean can be flattened into an Android Parcel, and it carries its UnitBean list
 * through Parcel.writeList, which depends on UnitBean being Serializable. The bean's
 * writeToParcel, readFromParcel and Parcel constructor all walk the same twelve fields in the same
 * order, and that shared order is the whole contract between writer and reader.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PigHealthDataBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthCareNewReq {

    private String ddCode;
    private String pigBigType;
    private String farmId;
    private String healthDate;
    private String healthType;
    private String houseId;
    /**
     * A whole count, unlike the double quantity carried by each MedRecordsListBean.
     */
    private int quantity;
    private String searchRedisKey;
    private String uid;
    /**
     * The setters store these lists by reference, so a caller that edits a list after setting it
     * also changes this request.
     */
    private List<PigHealthDataBase.PigInfoResult> excludePigInfos;
    private List<MedRecordsListBean> medRecordsList;
    private List<PigHealthDataBase.PigInfoResult> pigInfos;
    private List<String> unitIds;

    public String getDdCode() {
        return ddCode;
    }

    public void setDdCode(String ddCode) {
        this.ddCode = ddCode;
    }

    public String getPigBigType() {
        return pigBigType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHealthDate() {
        return healthDate;
    }

    public void setHealthDate(String healthDate) {
        this.healthDate = healthDate;
    }

    public String getHealthType() {
        return healthType;
    }

    public void setHealthType(String healthType) {
        this.healthType = healthType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSearchRedisKey() {
        return searchRedisKey;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<PigHealthDataBase.PigInfoResult> getExcludePigInfos() {
        return excludePigInfos;
    }

    public void setExcludePigInfos(List<PigHealthDataBase.PigInfoResult> excludePigInfos) {
        this.excludePigInfos = excludePigInfos;
    }

    public List<MedRecordsListBean> getMedRecordsList() {
        return medRecordsList;
    }

    public void setMedRecordsList(List<MedRecordsListBean> medRecordsList) {
        this.medRecordsList = medRecordsList;
    }

    public List<PigHealthDataBase.PigInfoResult> getPigInfos() {
        return pigInfos;
    }

    public void setPigInfos(List<PigHealthDataBase.PigInfoResult> pigInfos) {
        this.pigInfos = pigInfos;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    /**
     * Medicine line inside the request. Its parcel layout puts factor first and unitList last,
     * which is not the declaration order below, so anyone reading or extending it must follow
     * writeToParcel rather than the field list.
     */
    public static class MedRecordsListBean implements Parcelable {

        private String mspMaterialId;
        private double nowNum;
        private List<UnitBean> unitList;
        private String drugName;
        private double quantity;
        private String secondUnitName;
        private double factor;
        private String materielId;
        /**
         * Unit quantities are strings here, while HealthySalePigAddReq.MedRecordsListBean keeps
         * them as doubles. The two beans therefore have different parcel layouts, and neither can
         * be read with the other's CREATOR.
         */
        private String primaryUnitQuantity;
        private String secondUnitQuantity;
        private String uid;
        private String unit;

        public String getMspMaterialId() {
            return mspMaterialId;
        }

        public void setMspMaterialId(String mspMaterialId) {
            this.mspMaterialId = mspMaterialId;
        }

        public double getNowNum() {
            return nowNum;
        }

        public void setNowNum(double nowNum) {
            this.nowNum = nowNum;
        }

        public List<UnitBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitBean> unitList) {
            this.unitList = unitList;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getSecondUnitName() {
            return secondUnitName;
        }

        public void setSecondUnitName(String secondUnitName) {
            this.secondUnitName = secondUnitName;
        }

        public double getFactor() {
            return factor;
        }

        public void setFactor(double factor) {
            this.factor = factor;
        }

        public String getMaterielId() {
            return materielId;
        }

        public void setMaterielId(String materielId) {
            this.materielId = materielId;
        }

        public String getPrimaryUnitQuantity() {
            return primaryUnitQuantity;
        }

        public void setPrimaryUnitQuantity(String primaryUnitQuantity) {
            this.primaryUnitQuantity = primaryUnitQuantity;
        }

        public String getSecondUnitQuantity() {
            return secondUnitQuantity;
        }

        public void setSecondUnitQuantity(String secondUnitQuantity) {
            this.secondUnitQuantity = secondUnitQuantity;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * No-arg constructor for building a bean through its setters; each field stays null or 0.0
         * until set.
         */
        public MedRecordsListBean() {
        }


        /**
         * 0 means the flattened bean holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel writes are positional and store no field names, so every value must be read back
         * with the same type in the same slot. For example, reading a string where factor's double
         * was written would shift every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.factor);
            dest.writeString(this.materielId);
            dest.writeString(this.mspMaterialId);
            dest.writeString(this.primaryUnitQuantity);
            dest.writeString(this.secondUnitQuantity);
            dest.writeString(this.uid);
            dest.writeString(this.unit);
            dest.writeDouble(this.nowNum);
            dest.writeString(this.drugName);
            dest.writeString(this.secondUnitName);
            dest.writeDouble(this.quantity);
            // writeList flattens each UnitBean through its Serializable form; a null list is
            // written as a length of -1.
            dest.writeList(this.unitList);
        }

        /**
         * Refills an existing bean in place using the writeToParcel order. It repeats the reads of
         * the Parcel constructor below, so the two must be changed together.
         */
        public void readFromParcel(Parcel source) {
            this.factor = source.readDouble();
            this.materielId = source.readString();
            this.mspMaterialId = source.readString();
            this.primaryUnitQuantity = source.readString();
            this.secondUnitQuantity = source.readString();
            this.uid = source.readString();
            this.unit = source.readString();
            this.nowNum = source.readDouble();
            this.drugName = source.readString();
            this.secondUnitName = source.readString();
            this.quantity = source.readDouble();
            // readList appends into the list it is given, so a fresh ArrayList is created first to
            // drop any old units. A unitList that was written as null comes back here as an empty
            // list, because a length of -1 reads no items.
            this.unitList = new ArrayList<UnitBean>();
            // UnitBean's class loader is passed so the class of each stored item can be resolved
            // when the list is rebuilt.
            source.readList(this.unitList, UnitBean.class.getClassLoader());
        }

        /**
         * Used by CREATOR to build a bean from a Parcel positioned at the start of data written by
         * writeToParcel.
         */
        protected MedRecordsListBean(Parcel in) {
            this.factor = in.readDouble();
            this.materielId = in.readString();
            this.mspMaterialId = in.readString();
            this.primaryUnitQuantity = in.readString();
            this.secondUnitQuantity = in.readString();
            this.uid = in.readString();
            this.unit = in.readString();
            this.nowNum = in.readDouble();
            this.drugName = in.readString();
            this.secondUnitName = in.readString();
            this.quantity = in.readDouble();
            this.unitList = new ArrayList<UnitBean>();
            in.readList(this.unitList, UnitBean.class.getClassLoader());
        }

        /**
         * Android finds this static CREATOR field to rebuild beans, for example when a typed list
         * of them is read back. newArray returns an array of nulls of the requested size.
         */
        public static final Creator<MedRecordsListBean> CREATOR = new Creator<MedRecordsListBean>() {
            @Override
            public MedRecordsListBean createFromParcel(Parcel source) {
                return new MedRecordsListBean(source);
            }

            @Override
            public MedRecordsListBean[] newArray(int size) {
                return new MedRecordsListBean[size];
            }
        };
    }

    // Serializable so that unitList can be written with Parcel.writeList
    public static class UnitBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns only the name, so any code that renders a unit as text shows its name; it
         * returns null when name is unset.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}

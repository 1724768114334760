/*
 * Holds the fields of a request that records a treatment: farm, house and unit ids, the
 * prescription, the cure time, the chosen symptoms and diagnoses, the medicine lines and the batch
 * lines. Each field is set and read through plain accessors with no checks, so any reference left
 * unset stays null, and the numeric fields of the nested items stay 0. Medicine lines are
 * PharmacysBean objects, which can also be written to and read from an Android Parcel. Batch lines
 * are SalesPigbatchItemsBean objects, which do not implement Parcelable. The field names match the
 * keys in the sample comment below, so renaming a field breaks that match.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TreatPigAddReq {
    /**
     * prescriptionId : xxx 选择处方模板
     * direction : 1
     * expendType : 7
     * symptomNames :  symptomNames
     * diagnosisNames : diagnosisNames
     * pigBigType : S                       所选批次的大类
     * cureDate : 2020-10-10 09:10:10
     * farmId : 88
     * houseId : 88
     * uid : currentUid
     * unitId : 88
     * diagnosis : [88]
     * symptoms : [88]
     * pharmacys : [{"materielId":"32","primaryUnitQuantity":1.1,"secondaryUnitQuantity":1.1,"uid":"uid"}]
     * salesPigbatchItems : [{"batchCode":"1","batchId":"1","quantity":1}]
     */

    private String prescriptionId;
    /**
     * Kept as a String although the sample shows a number, like expendType below; nothing here
     * checks or converts the value.
     */
    private String direction;
    private String expendType;
    private String pigBigType;
    /**
     * Stored as text with no parsing, so the caller must supply it in the layout the sample shows.
     */
    private String cureDate;
    private String farmId;
    private String houseId;
    private String uid;
    private String unitId;
    /**
     * Ids of the chosen diagnoses, while diagnosisNames holds their text; nothing here keeps the
     * two lists the same length or in the same order.
     */
    private List<String> diagnosis;
    /**
     * Medicine lines; null until setPharmacys is called.
     */
    private List<PharmacysBean> pharmacys;
    private List<SalesPigbatchItemsBean> salesPigbatchItems;
    /**
     * Ids of the chosen symptoms, paired by the caller with symptomNames; no check ties the two
     * lists together.
     */
    private List<String> symptoms;
    private List<String> symptomNames;
    private List<String> diagnosisNames;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getExpendType() {
        return expendType;
    }

    public void setExpendType(String expendType) {
        this.expendType = expendType;
    }

    public List<String> getSymptomNames() {
        return symptomNames;
    }

    /**
     * Like the other list setters, this stores the caller's list itself rather than a copy, so
     * later edits to that list show up in this request.
     */
    public void setSymptomNames(List<String> symptomNames) {
        this.symptomNames = symptomNames;
    }

    public List<String> getDiagnosisNames() {
        return diagnosisNames;
    }

    public void setDiagnosisNames(List<String> diagnosisNames) {
        this.diagnosisNames = diagnosisNames;
    }

    public String getPigBigType() {
        return pigBigType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public String getCureDate() {
        return cureDate;
    }

    public void setCureDate(String cureDate) {
        this.cureDate = cureDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public List<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<String> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<PharmacysBean> getPharmacys() {
        return pharmacys;
    }

    public void setPharmacys(List<PharmacysBean> pharmacys) {
        this.pharmacys = pharmacys;
    }

    public List<SalesPigbatchItemsBean> getSalesPigbatchItems() {
        return salesPigbatchItems;
    }

    public void setSalesPigbatchItems(List<SalesPigbatchItemsBean> salesPigbatchItems) {
        this.salesPigbatchItems = salesPigbatchItems;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    /**
     * One medicine line of the request. The Parcel that writeToParcel produces is read back by
     * readFromParcel and by the Parcel constructor, and all three must use the same field order.
     */
    public static class PharmacysBean implements Parcelable {
        /**
         * mspMaterialId : 1
         * materielId : 32
         * primaryUnitQuantity : 1.1
         * secondaryUnitQuantity : 1.1
         * uid : uid
         */

        private String mspMaterialId;
        private String materielId;
        /**
         * A primitive double, so an unset quantity is 0.0 rather than null; the same holds for
         * secondaryUnitQuantity.
         */
        private double primaryUnitQuantity;
        private double secondaryUnitQuantity;
        private String uid;

        public String getMspMaterialId() {
            return mspMaterialId;
        }

        public void setMspMaterialId(String mspMaterialId) {
            this.mspMaterialId = mspMaterialId;
        }

        public String getMaterielId() {
            return materielId;
        }

        public void setMaterielId(String materielId) {
            this.materielId = materielId;
        }

        public double getPrimaryUnitQuantity() {
            return primaryUnitQuantity;
        }

        public void setPrimaryUnitQuantity(double primaryUnitQuantity) {
            this.primaryUnitQuantity = primaryUnitQuantity;
        }

        public double getSecondaryUnitQuantity() {
            return secondaryUnitQuantity;
        }

        public void setSecondaryUnitQuantity(double secondaryUnitQuantity) {
            this.secondaryUnitQuantity = secondaryUnitQuantity;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * No-arg constructor for building a line field by field; the Parcel constructor below is
         * used by CREATOR.
         */
        public PharmacysBean() {
        }


        @Override
        public int describeContents() {
            // 0 means the written data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is materielId, mspMaterialId, the two quantities, then uid. This differs
            // from the declaration order and must match both readers below, because a Parcel is
            // read back by position with no field names.
            dest.writeString(this.materielId);
            dest.writeString(this.mspMaterialId);
            dest.writeDouble(this.primaryUnitQuantity);
            dest.writeDouble(this.secondaryUnitQuantity);
            dest.writeString(this.uid);
        }

        /**
         * Refills an existing instance in place, reading in the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.materielId = source.readString();
            this.mspMaterialId = source.readString();
            this.primaryUnitQuantity = source.readDouble();
            this.secondaryUnitQuantity = source.readDouble();
            this.uid = source.readString();
        }

        /**
         * Reading out of order would shift every later value; for example, swapping the first two
         * reads would put mspMaterialId's value into materielId.
         */
        protected PharmacysBean(Parcel in) {
            this.materielId = in.readString();
            this.mspMaterialId = in.readString();
            this.primaryUnitQuantity = in.readDouble();
            this.secondaryUnitQuantity = in.readDouble();
            this.uid = in.readString();
        }

        /**
         * Android looks up this static field to rebuild PharmacysBean objects, and arrays of them,
         * from a Parcel.
         */
        public static final Creator<PharmacysBean> CREATOR = new Creator<PharmacysBean>() {
            @Override
            public PharmacysBean createFromParcel(Parcel source) {
                return new PharmacysBean(source);
            }

            @Override
            public PharmacysBean[] newArray(int size) {
                return new PharmacysBean[size];
            }
        };
    }

    /**
     * One batch line of the request. Its quantity is an int, so an unset quantity is 0, and unlike
     * PharmacysBean it has no Parcel support.
     */
    public static class SalesPigbatchItemsBean {
        /**
         * batchCode : 1
         * batchId : 1
         * quantity : 1
         */

        private String batchCode;
        private String batchId;
        private int quantity;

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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}

/*
 * Holds the fields of an add request (batch, farm, house, date, type, count, medicine lines, unit
 * ids, prescription, direction and expend type) and can be flattened into an Android Parcel. The
 * outer writeToParcel, readFromParcel and Parcel constructor move the same sixteen fields in the
 * same order. Medicine lines travel as a typed list of HealthCareNewReq.MedRecordsListBean, so
 * that bean's own parcel layout is nested inside this one. A second, smaller MedRecordsListBean is
 * declared here with its own seven-field layout, and the outer class's fields do not use it.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthySalePigAddReq implements Parcelable {
    private String batchCode;
    private String batchId;
    private String farmId;
    private String healthDate;
    private String healthType;
    private String ddCode;
    private String houseId;
    private String houseName;
    private String pigBigType;
    private int quantity;
    private String uid;
    /**
     * The element type is HealthCareNewReq's bean, not the nested MedRecordsListBean below. The
     * parcel code reads this list with that bean's CREATOR, so the field type and the CREATOR must
     * change together.
     */
    private List<HealthCareNewReq.MedRecordsListBean> medRecordsList;
    private List<String> unitIds;

    /**
     * These three are written after unitIds, at the end of the parcel layout.
     */
    private String prescriptionId;
    private String direction;
    private String expendType;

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

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<HealthCareNewReq.MedRecordsListBean> getMedRecordsList() {
        return medRecordsList;
    }

    public void setMedRecordsList(List<HealthCareNewReq.MedRecordsListBean> medRecordsList) {
        this.medRecordsList = medRecordsList;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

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

    /**
     * Kept explicit because the Parcel constructor suppresses the default one; it lets a request
     * be built through setters.
     */
    public HealthySalePigAddReq() {
    }

    /**
     * Seven-field medicine line with unit quantities as doubles; HealthCareReq uses this type for
     * its list. Its layout differs from HealthCareNewReq's bean, so a Parcel written by one cannot
     * be read by the other's CREATOR.
     */
    public static class MedRecordsListBean implements Parcelable {

        private String mspMaterialId;
        private String materielId;
        /**
         * Stored as double, so an unset quantity is 0.0 rather than null.
         */
        private double primaryUnitQuantity;
        private double secondUnitQuantity;
        private String uid;
        private double factor;
        private String unit;

        public String getMspMaterialId() {
            return mspMaterialId;
        }

        public void setMspMaterialId(String mspMaterialId) {
            this.mspMaterialId = mspMaterialId;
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

        public double getPrimaryUnitQuantity() {
            return primaryUnitQuantity;
        }

        public void setPrimaryUnitQuantity(double primaryUnitQuantity) {
            this.primaryUnitQuantity = primaryUnitQuantity;
        }

        public double getSecondUnitQuantity() {
            return secondUnitQuantity;
        }

        public void setSecondUnitQuantity(double secondUnitQuantity) {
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

        public MedRecordsListBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: one double, two strings, two doubles, two strings. Reads must follow this
            // exact type sequence; for example, reading primaryUnitQuantity before mspMaterialId
            // would consume string data as a double.
            dest.writeDouble(this.factor);
            dest.writeString(this.materielId);
            dest.writeString(this.mspMaterialId);
            dest.writeDouble(this.primaryUnitQuantity);
            dest.writeDouble(this.secondUnitQuantity);
            dest.writeString(this.uid);
            dest.writeString(this.unit);
        }

        /**
         * Refills this bean in place from the same layout. It repeats the Parcel constructor's
         * reads, so the two must change together.
         */
        public void readFromParcel(Parcel source) {
            this.factor = source.readDouble();
            this.materielId = source.readString();
            this.mspMaterialId = source.readString();
            this.primaryUnitQuantity = source.readDouble();
            this.secondUnitQuantity = source.readDouble();
            this.uid = source.readString();
            this.unit = source.readString();
        }

        protected MedRecordsListBean(Parcel in) {
            this.factor = in.readDouble();
            this.materielId = in.readString();
            this.mspMaterialId = in.readString();
            this.primaryUnitQuantity = in.readDouble();
            this.secondUnitQuantity = in.readDouble();
            this.uid = in.readString();
            this.unit = in.readString();
        }

        /**
         * Android reads this static CREATOR to rebuild beans; newArray returns an array of nulls.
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

    /**
     * 0 means the flattened request carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen slots in order: nine strings, the int quantity, uid, the typed medicine list,
        // the unitIds string list, then three strings. Parcel keeps no names, so a reader out of
        // step with this order gets wrong values in every later field.
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.farmId);
        dest.writeString(this.healthDate);
        dest.writeString(this.healthType);
        dest.writeString(this.ddCode);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.pigBigType);
        dest.writeInt(this.quantity);
        dest.writeString(this.uid);
        // writeTypedList writes a count, then a presence marker and each bean's writeToParcel
        // output. A null list writes -1, and a null element writes only its marker.
        dest.writeTypedList(this.medRecordsList);
        // A null unitIds is recorded as -1 and read back as null.
        dest.writeStringList(this.unitIds);
        dest.writeString(this.prescriptionId);
        dest.writeString(this.direction);
        dest.writeString(this.expendType);
    }

    /**
     * Refills an existing request from a Parcel, replacing rather than appending to its lists. Its
     * reads mirror the Parcel constructor below, and both must follow writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.farmId = source.readString();
        this.healthDate = source.readString();
        this.healthType = source.readString();
        this.ddCode = source.readString();
        this.houseId = source.readString();
        this.houseName = source.readString();
        this.pigBigType = source.readString();
        this.quantity = source.readInt();
        this.uid = source.readString();
        // createTypedArrayList returns null for a list written as null, and a null slot for each
        // null element. The CREATOR passed here must match the element type written in
        // writeToParcel.
        this.medRecordsList = source.createTypedArrayList(HealthCareNewReq.MedRecordsListBean.CREATOR);
        this.unitIds = source.createStringArrayList();
        this.prescriptionId = source.readString();
        this.direction = source.readString();
        this.expendType = source.readString();
    }

    /**
     * Used by CREATOR to build a new request from a Parcel positioned at the start of this
     * object's data.
     */
    protected HealthySalePigAddReq(Parcel in) {
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.farmId = in.readString();
        this.healthDate = in.readString();
        this.healthType = in.readString();
        this.ddCode = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.pigBigType = in.readString();
        this.quantity = in.readInt();
        this.uid = in.readString();
        this.medRecordsList = in.createTypedArrayList(HealthCareNewReq.MedRecordsListBean.CREATOR);
        this.unitIds = in.createStringArrayList();
        this.prescriptionId = in.readString();
        this.direction = in.readString();
        this.expendType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the request from a Parcel; newArray gives an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<HealthySalePigAddReq> CREATOR = new Parcelable.Creator<HealthySalePigAddReq>() {
        @Override
        public HealthySalePigAddReq createFromParcel(Parcel source) {
            return new HealthySalePigAddReq(source);
        }

        @Override
        public HealthySalePigAddReq[] newArray(int size) {
            return new HealthySalePigAddReq[size];
        }
    };
}

/*
 * Gathers the values of one treatment entry: cureDate, farmId and uid strings, a pigBigType, a
 * list of EarnockItemsBean, and a list of PharmacysBean. It also holds string lists for diagnosis
 * and symptoms, plus separate diagnosisNames and symptomNames lists. The outer class is a plain
 * getter and setter holder and does not implement Parcelable. Both nested beans do implement it,
 * so they can be passed on their own between Android components. Each bean writes its fields in a
 * fixed order and reads them back in that same order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TreatBoarAddReq {
    private String cureDate;
    private String farmId;
    private String uid;

    private String pigBigType;
    private List<EarnockItemsBean> earnockItems;
    /**
     * diagnosis and diagnosisNames, like symptoms and symptomNames, are set separately. Nothing
     * here keeps either pair the same length or in the same order.
     */
    private List<String> diagnosis;
    private List<String> symptoms;
    private List<PharmacysBean> pharmacys;
    private List<String> diagnosisNames;
    private List<String> symptomNames;

    public List<String> getDiagnosisNames() {
        return diagnosisNames;
    }

    public void setDiagnosisNames(List<String> diagnosisNames) {
        this.diagnosisNames = diagnosisNames;
    }

    public List<String> getSymptomNames() {
        return symptomNames;
    }

    public void setSymptomNames(List<String> symptomNames) {
        this.symptomNames = symptomNames;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<String> diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this request.
     */
    public List<EarnockItemsBean> getEarnockItems() {
        return earnockItems;
    }

    public void setEarnockItems(List<EarnockItemsBean> earnockItems) {
        this.earnockItems = earnockItems;
    }

    public List<PharmacysBean> getPharmacys() {
        return pharmacys;
    }

    public void setPharmacys(List<PharmacysBean> pharmacys) {
        this.pharmacys = pharmacys;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    /**
     * Each instance holds three strings, written to and read from a Parcel in the order animalId,
     * earnock, houseId.
     */
    public static class EarnockItemsBean implements Parcelable {
        private String animalId;
        private String earnock;
        private String houseId;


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

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcel constructor below must read the strings in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeString(this.earnock);
            dest.writeString(this.houseId);
        }


        public EarnockItemsBean() {
        }

        protected EarnockItemsBean(Parcel in) {
            this.animalId = in.readString();
            this.earnock = in.readString();
            this.houseId = in.readString();
        }

        /**
         * Android uses this CREATOR to rebuild beans from a Parcel. newArray only allocates an
         * array of null slots.
         */
        public static final Creator<EarnockItemsBean> CREATOR = new Creator<EarnockItemsBean>() {
            @Override
            public EarnockItemsBean createFromParcel(Parcel source) {
                return new EarnockItemsBean(source);
            }

            @Override
            public EarnockItemsBean[] newArray(int size) {
                return new EarnockItemsBean[size];
            }
        };
    }

    /**
     * Holds three material-related strings, two quantities and a uid. This uid is a separate field
     * from the outer request's uid, and setting one leaves the other unchanged.
     */
    public static class PharmacysBean implements Parcelable {
        private String materielId;
        private String mspMaterialId;
        private String materialCode;

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMspMaterialId() {
            return mspMaterialId;
        }

        public void setMspMaterialId(String mspMaterialId) {
            this.mspMaterialId = mspMaterialId;
        }

        /**
         * Primitive doubles start at 0.0, so an unset quantity cannot be told apart from a zero
         * quantity.
         */
        private double primaryUnitQuantity;
        private double secondaryUnitQuantity;
        private String uid;

        /**
         * Shows only the primary quantity. For example, a primaryUnitQuantity of 2.5 prints as
         * primaryQuantity=2.5, and the ids, the secondary quantity and the uid are left out.
         */
        @Override
        public String toString() {
            return "primaryQuantity=" + primaryUnitQuantity;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings first, then the two doubles, then uid. readFromParcel and the
         * Parcel constructor both follow this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.materielId);
            dest.writeString(this.mspMaterialId);
            dest.writeString(this.materialCode);
            dest.writeDouble(this.primaryUnitQuantity);
            dest.writeDouble(this.secondaryUnitQuantity);
            dest.writeString(this.uid);
        }

        /**
         * Refills an existing instance from a Parcel in the same order as writeToParcel,
         * overwriting every field.
         */
        public void readFromParcel(Parcel source) {
            this.materielId = source.readString();
            this.mspMaterialId = source.readString();
            this.materialCode = source.readString();
            this.primaryUnitQuantity = source.readDouble();
            this.secondaryUnitQuantity = source.readDouble();
            this.uid = source.readString();
        }

        public PharmacysBean() {
        }

        /**
         * Performs the same reads as readFromParcel. It is used when CREATOR builds a new
         * instance.
         */
        protected PharmacysBean(Parcel in) {
            this.materielId = in.readString();
            this.mspMaterialId = in.readString();
            this.materialCode = in.readString();
            this.primaryUnitQuantity = in.readDouble();
            this.secondaryUnitQuantity = in.readDouble();
            this.uid = in.readString();
        }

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
}

/*
 * Holds a response made of a list of ListBean groups. Each group carries batch, status and type
 * codes and names, a quantity, a transfer id, average and total weights as BigDecimal, and a
 * nested list of AnimalsListBean records for single animals. The outer class is a plain holder and
 * does not implement Parcelable; only the two nested beans can be written to an Android Parcel.
 * Each bean flattens its fields in writeToParcel and rebuilds them either in its Parcel
 * constructor, reached through CREATOR, or in readFromParcel on an existing instance. ListBean
 * writes its animals through AnimalsListBean's own writeToParcel and reads them back with
 * AnimalsListBean.CREATOR, so one ListBean round trip carries the whole nested tree.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no parcel methods of its own, so it cannot be written to a Parcel as a whole; only its
 * ListBean items can.
 */
public class DifInBoarBackupDetailResult {

    /**
     * Null until setList runs; getList hands back this same reference, so changes made through it
     * show up in this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group entry whose parcel layout is ten values in the order writeToParcel writes them;
     * both readers must consume them in exactly that order.
     */
    public static class ListBean implements Parcelable {

        private String batchCode;
        private String pigStatusCode;
        private String pigStatusName;
        private String pigTypeCode;
        private String pigTypeName;
        /**
         * A primitive int, so an unset quantity reads as 0 rather than null and always goes
         * through writeInt.
         */
        private int quantity;
        private String transferId;
        private List<AnimalsListBean> animalsList;
        /**
         * BigDecimal keeps decimal weights exact; both weight fields cross a Parcel by Java
         * serialization rather than as primitives.
         */
        private BigDecimal avgWeight;
        private BigDecimal totalWeight;

        public BigDecimal getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(BigDecimal avgWeight) {
            this.avgWeight = avgWeight;
        }

        public BigDecimal getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(BigDecimal totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getPigStatusCode() {
            return pigStatusCode;
        }

        public void setPigStatusCode(String pigStatusCode) {
            this.pigStatusCode = pigStatusCode;
        }

        public String getPigStatusName() {
            return pigStatusName;
        }

        public void setPigStatusName(String pigStatusName) {
            this.pigStatusName = pigStatusName;
        }

        public String getPigTypeCode() {
            return pigTypeCode;
        }

        public void setPigTypeCode(String pigTypeCode) {
            this.pigTypeCode = pigTypeCode;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        public List<AnimalsListBean> getAnimalsList() {
            return animalsList;
        }

        public void setAnimalsList(List<AnimalsListBean> animalsList) {
            this.animalsList = animalsList;
        }

        /**
         * Record for one animal in the group. Its fifteen parcel values are written in
         * alphabetical order of field name, not declaration order, so writeToParcel,
         * readFromParcel and the Parcel constructor must all follow that same sequence.
         */
        public static class AnimalsListBean implements Parcelable {

            private String uid;
            private String spPigFarmId;
            private String animalId;
            private String batchCode;
            private String earnock;
            /**
             * dayAge and fpar are the only ints here; they default to 0 and are written with
             * writeInt in the middle of the string run.
             */
            private int dayAge;
            private String pigTypeCode;
            private String pigTypeName;
            private String sourceTypeId;
            private String breedTypeId;
            private String strainTypeId;
            private String marks;
            private int fpar;
            private String status;
            private String statusName;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getSpPigFarmId() {
                return spPigFarmId;
            }

            public void setSpPigFarmId(String spPigFarmId) {
                this.spPigFarmId = spPigFarmId;
            }

            public String getAnimalId() {
                return animalId;
            }

            public void setAnimalId(String animalId) {
                this.animalId = animalId;
            }

            public String getBatchCode() {
                return batchCode;
            }

            public void setBatchCode(String batchCode) {
                this.batchCode = batchCode;
            }

            public String getEarnock() {
                return earnock;
            }

            public void setEarnock(String earnock) {
                this.earnock = earnock;
            }

            public int getDayAge() {
                return dayAge;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public String getPigTypeCode() {
                return pigTypeCode;
            }

            public void setPigTypeCode(String pigTypeCode) {
                this.pigTypeCode = pigTypeCode;
            }

            public String getPigTypeName() {
                return pigTypeName;
            }

            public void setPigTypeName(String pigTypeName) {
                this.pigTypeName = pigTypeName;
            }

            public String getSourceTypeId() {
                return sourceTypeId;
            }

            public void setSourceTypeId(String sourceTypeId) {
                this.sourceTypeId = sourceTypeId;
            }

            public String getBreedTypeId() {
                return breedTypeId;
            }

            public void setBreedTypeId(String breedTypeId) {
                this.breedTypeId = breedTypeId;
            }

            public String getStrainTypeId() {
                return strainTypeId;
            }

            public void setStrainTypeId(String strainTypeId) {
                this.strainTypeId = strainTypeId;
            }

            public String getMarks() {
                return marks;
            }

            public void setMarks(String marks) {
                this.marks = marks;
            }

            public int getFpar() {
                return fpar;
            }

            public void setFpar(int fpar) {
                this.fpar = fpar;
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

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor, which is the only content
                // flag describeContents can report.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString records a null marker for a null field and readString returns null
                // for it, so unset Strings survive the trip; the two writeInt calls sit at the
                // third and fifth positions after this line, and a reader that puts a readString
                // where an int was written misaligns every later field.
                dest.writeString(this.animalId);
                dest.writeString(this.batchCode);
                dest.writeString(this.breedTypeId);
                dest.writeInt(this.dayAge);
                dest.writeString(this.earnock);
                dest.writeInt(this.fpar);
                dest.writeString(this.marks);
                dest.writeString(this.pigTypeCode);
                dest.writeString(this.pigTypeName);
                dest.writeString(this.sourceTypeId);
                dest.writeString(this.spPigFarmId);
                dest.writeString(this.status);
                dest.writeString(this.statusName);
                dest.writeString(this.strainTypeId);
                dest.writeString(this.uid);
            }

            /**
             * Refills an existing instance from a Parcel positioned at the start of this record.
             * It mirrors the Parcel constructor read for read, so any field added to one must be
             * added to the other and to writeToParcel at the same position.
             */
            public void readFromParcel(Parcel source) {
                this.animalId = source.readString();
                this.batchCode = source.readString();
                this.breedTypeId = source.readString();
                this.dayAge = source.readInt();
                this.earnock = source.readString();
                this.fpar = source.readInt();
                this.marks = source.readString();
                this.pigTypeCode = source.readString();
                this.pigTypeName = source.readString();
                this.sourceTypeId = source.readString();
                this.spPigFarmId = source.readString();
                this.status = source.readString();
                this.statusName = source.readString();
                this.strainTypeId = source.readString();
                this.uid = source.readString();
            }

            /**
             * Leaves every String null and both ints at 0 until setters run.
             */
            public AnimalsListBean() {
            }

            /**
             * Called through CREATOR; reads the fifteen values in write order and consumes exactly
             * this record's share of the Parcel, so the next element of a typed list starts in the
             * right place.
             */
            protected AnimalsListBean(Parcel in) {
                this.animalId = in.readString();
                this.batchCode = in.readString();
                this.breedTypeId = in.readString();
                this.dayAge = in.readInt();
                this.earnock = in.readString();
                this.fpar = in.readInt();
                this.marks = in.readString();
                this.pigTypeCode = in.readString();
                this.pigTypeName = in.readString();
                this.sourceTypeId = in.readString();
                this.spPigFarmId = in.readString();
                this.status = in.readString();
                this.statusName = in.readString();
                this.strainTypeId = in.readString();
                this.uid = in.readString();
            }

            /**
             * Lets ListBean's createTypedArrayList rebuild each element; createFromParcel
             * delegates to the Parcel constructor, and newArray only allocates an empty array of
             * the requested size.
             */
            public static final Creator<AnimalsListBean> CREATOR = new Creator<AnimalsListBean>() {
                public AnimalsListBean createFromParcel(Parcel source) {
                    return new AnimalsListBean(source);
                }

                public AnimalsListBean[] newArray(int size) {
                    return new AnimalsListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field, nested list included, holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here defines the layout: five strings, quantity as an int, transferId, the
            // animals list, then the two weights.
            dest.writeString(this.batchCode);
            dest.writeString(this.pigStatusCode);
            dest.writeString(this.pigStatusName);
            dest.writeString(this.pigTypeCode);
            dest.writeString(this.pigTypeName);
            dest.writeInt(this.quantity);
            dest.writeString(this.transferId);
            // writeTypedList writes the element count and then calls each AnimalsListBean's
            // writeToParcel; a null list is written as a count of -1.
            dest.writeTypedList(this.animalsList);
            // writeSerializable stores the class name followed by the serialized bytes; a null
            // weight is written as a null marker and reads back as null.
            dest.writeSerializable(this.avgWeight);
            dest.writeSerializable(this.totalWeight);
        }

        /**
         * Refills this object in place and repeats the Parcel constructor read for read, so the
         * two must change together with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.batchCode = source.readString();
            this.pigStatusCode = source.readString();
            this.pigStatusName = source.readString();
            this.pigTypeCode = source.readString();
            this.pigTypeName = source.readString();
            this.quantity = source.readInt();
            this.transferId = source.readString();
            // Reads the count written by writeTypedList and calls AnimalsListBean.CREATOR once per
            // element; a count of -1 gives back null, so a null list stays null instead of turning
            // empty.
            this.animalsList = source.createTypedArrayList(AnimalsListBean.CREATOR);
            // The cast holds only because writeToParcel put a BigDecimal or null at this position;
            // reading out of order would throw ClassCastException here.
            this.avgWeight = (BigDecimal) source.readSerializable();
            this.totalWeight = (BigDecimal) source.readSerializable();
        }

        /**
         * Leaves all Strings, the list and both weights null and quantity at 0.
         */
        public ListBean() {
        }

        /**
         * Used by CREATOR below; consumes the same ten values in write order, including the nested
         * list rebuilt element by element through AnimalsListBean.CREATOR.
         */
        protected ListBean(Parcel in) {
            this.batchCode = in.readString();
            this.pigStatusCode = in.readString();
            this.pigStatusName = in.readString();
            this.pigTypeCode = in.readString();
            this.pigTypeName = in.readString();
            this.quantity = in.readInt();
            this.transferId = in.readString();
            this.animalsList = in.createTypedArrayList(AnimalsListBean.CREATOR);
            this.avgWeight = (BigDecimal) in.readSerializable();
            this.totalWeight = (BigDecimal) in.readSerializable();
        }

        /**
         * Lets Parcel readers rebuild a ListBean from its flattened form; newArray only allocates
         * and fills nothing.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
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

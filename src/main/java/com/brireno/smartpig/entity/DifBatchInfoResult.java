/*
 * Carries batch records grouped by house and unit as a three-level tree that Android can pass
 * through a Parcel: DifBatchInfoResult holds a list of ListBeanX groups, and each group holds a
 * list of ListBean batch records. Each level writes its own fields and then hands its child list
 * to writeTypedList. On the way back it calls createTypedArrayList with the child type's CREATOR,
 * so unparcelling runs top-down through the three CREATOR objects. At every level the read order
 * must match the write order field by field, because the Parcel stores no field names and one slip
 * shifts every later value.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 批次信息
 */

public class DifBatchInfoResult implements Parcelable {

    /**
     * Top-level groups; writeTypedList writes a null list as a length marker that
     * createTypedArrayList turns back into null, while an empty list comes back empty.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * Groups the batch records under one houseId/houseName and unitId/unitName pair and parcels
     * them as a typed list of ListBean.
     */
    public static class ListBeanX implements Parcelable {

        private String houseId;
        private String houseName;
        private String unitId;
        private String unitName;
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One batch record. The boxed Boolean and Integer fields can hold null, which a primitive
         * cannot, and they are parcelled with writeValue/readValue so that null survives the round
         * trip.
         */
        public static class ListBean implements Parcelable {

            private String batchCode;
            private String batchId;
            private int dayOfYear;
            private int herts;
            private String sex;
            private boolean pigletBatch;
            private int pigletQuantity;
            private int sowQuantity;
            private int boarQuantity;
            private Boolean personalBredFlag;
            private Boolean backcrossFlag;
            private int qualityA;
            private int qualityB;
            private Integer qualitySow;
            private Integer qualityBoar;

            public int getQualityA() {
                return qualityA;
            }

            public void setQualityA(int qualityA) {
                this.qualityA = qualityA;
            }

            public int getQualityB() {
                return qualityB;
            }

            public void setQualityB(int qualityB) {
                this.qualityB = qualityB;
            }

            public Integer getQualitySow() {
                return qualitySow;
            }

            public void setQualitySow(Integer qualitySow) {
                this.qualitySow = qualitySow;
            }

            public Integer getQualityBoar() {
                return qualityBoar;
            }

            public void setQualityBoar(Integer qualityBoar) {
                this.qualityBoar = qualityBoar;
            }

            public int getSowQuantity() {
                return sowQuantity;
            }

            public void setSowQuantity(int sowQuantity) {
                this.sowQuantity = sowQuantity;
            }

            public int getBoarQuantity() {
                return boarQuantity;
            }

            public void setBoarQuantity(int boarQuantity) {
                this.boarQuantity = boarQuantity;
            }

            /**
             * Turns a null backcrossFlag into false, so this getter never returns null, unlike
             * getPersonalBredFlag, which returns the stored value as it is.
             */
            public Boolean getBackcrossFlag() {
                return backcrossFlag == null ? false : backcrossFlag;
            }

            public void setBackcrossFlag(Boolean backcrossFlag) {
                this.backcrossFlag = backcrossFlag;
            }

            public Boolean getPersonalBredFlag() {
                return personalBredFlag;
            }

            public void setPersonalBredFlag(Boolean personalBredFlag) {
                this.personalBredFlag = personalBredFlag;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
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

            public int getDayOfYear() {
                return dayOfYear;
            }

            public void setDayOfYear(int dayOfYear) {
                this.dayOfYear = dayOfYear;
            }

            public int getHerts() {
                return herts;
            }

            public void setHerts(int herts) {
                this.herts = herts;
            }

            public boolean isPigletBatch() {
                return pigletBatch;
            }

            public void setPigletBatch(boolean pigletBatch) {
                this.pigletBatch = pigletBatch;
            }

            public int getPigletQuantity() {
                return pigletQuantity;
            }

            public void setPigletQuantity(int pigletQuantity) {
                this.pigletQuantity = pigletQuantity;
            }

            public ListBean() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.batchCode);
                dest.writeString(this.batchId);
                dest.writeInt(this.dayOfYear);
                dest.writeInt(this.herts);
                dest.writeString(this.sex);
                // The primitive boolean goes out as one byte, 1 for true and 0 for false, and the
                // reads treat any non-zero byte as true.
                dest.writeByte(this.pigletBatch ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigletQuantity);
                dest.writeInt(this.sowQuantity);
                dest.writeInt(this.boarQuantity);
                // writeValue tags each boxed value with its type, so null is written and read back
                // as null; writeInt would unbox it and throw NullPointerException on null.
                dest.writeValue(this.personalBredFlag);
                dest.writeValue(this.backcrossFlag);
                dest.writeInt(this.qualityA);
                dest.writeInt(this.qualityB);
                dest.writeValue(this.qualitySow);
                dest.writeValue(this.qualityBoar);
            }

            /**
             * Refills an existing instance with the same steps as the Parcel constructor,
             * overwriting every field. The source must be positioned at the start of a record
             * written by writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.batchCode = source.readString();
                this.batchId = source.readString();
                this.dayOfYear = source.readInt();
                this.herts = source.readInt();
                this.sex = source.readString();
                this.pigletBatch = source.readByte() != 0;
                this.pigletQuantity = source.readInt();
                this.sowQuantity = source.readInt();
                this.boarQuantity = source.readInt();
                // The cast relies on writeToParcel having stored a Boolean or null at this
                // position; any other stored type throws ClassCastException.
                this.personalBredFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
                this.backcrossFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
                this.qualityA = source.readInt();
                this.qualityB = source.readInt();
                this.qualitySow = (Integer) source.readValue(Integer.class.getClassLoader());
                this.qualityBoar = (Integer) source.readValue(Integer.class.getClassLoader());
            }

            /**
             * Called by CREATOR.createFromParcel, and through it by ListBeanX's
             * createTypedArrayList for each element of the batch list.
             */
            protected ListBean(Parcel in) {
                this.batchCode = in.readString();
                this.batchId = in.readString();
                this.dayOfYear = in.readInt();
                this.herts = in.readInt();
                this.sex = in.readString();
                this.pigletBatch = in.readByte() != 0;
                this.pigletQuantity = in.readInt();
                this.sowQuantity = in.readInt();
                this.boarQuantity = in.readInt();
                this.personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
                this.backcrossFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
                this.qualityA = in.readInt();
                this.qualityB = in.readInt();
                this.qualitySow = (Integer) in.readValue(Integer.class.getClassLoader());
                this.qualityBoar = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * ListBeanX passes this CREATOR to createTypedArrayList to rebuild its batch list.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of the given size whose slots are all null.
                    return new ListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeTypedList(this.list);
        }

        public ListBeanX() {
        }

        /**
         * Reads in the same order as writeToParcel, and createTypedArrayList hands each element to
         * ListBean.CREATOR.
         */
        protected ListBeanX(Parcel in) {
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Used by the top level's createTypedArrayList to rebuild each group.
         */
        public static final Creator<ListBeanX> CREATOR = new Creator<ListBeanX>() {
            @Override
            public ListBeanX createFromParcel(Parcel source) {
                return new ListBeanX(source);
            }

            @Override
            public ListBeanX[] newArray(int size) {
                return new ListBeanX[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    public DifBatchInfoResult() {
    }

    protected DifBatchInfoResult(Parcel in) {
        // Reads the group list with ListBeanX.CREATOR, which in turn reads each group's batch list
        // with ListBean.CREATOR.
        this.list = in.createTypedArrayList(ListBeanX.CREATOR);
    }

    public static final Creator<DifBatchInfoResult> CREATOR = new Creator<DifBatchInfoResult>() {
        @Override
        public DifBatchInfoResult createFromParcel(Parcel source) {
            return new DifBatchInfoResult(source);
        }

        @Override
        public DifBatchInfoResult[] newArray(int size) {
            return new DifBatchInfoResult[size];
        }
    };
}

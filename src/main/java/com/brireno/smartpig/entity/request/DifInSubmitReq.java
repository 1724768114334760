/*
 * Carries a submission request with a company id, a cross id, a backcross flag and a list of
 * AddressBean entries, and makes both the request and its entries Parcelable so they can be passed
 * between Android components. Writing covers the outer fields first and then the address list.
 * Each AddressBean in turn writes its own fields and its batchLeaders list, which is rebuilt
 * through BatchRelLeaderItemReq's CREATOR. A Parcel stores values by position only, so in each
 * class writeToParcel, readFromParcel and the Parcel constructor must handle the same fields in
 * the same order with matching types.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DifInSubmitReq implements Parcelable{

    private String companyId;
    private String crossId;
    /**
     * Outer flag; each AddressBean has its own backcrossFlag, and nothing here keeps them in step.
     */
    private boolean backcrossFlag;
    private List<AddressBean> address;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCrossId() {
        return crossId;
    }

    public void setCrossId(String crossId) {
        this.crossId = crossId;
    }

    public boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Must be Parcelable because the outer class writes address with writeTypedList, which only
     * accepts Parcelable elements.
     */
    public static class AddressBean implements Parcelable {

        private String batchCode;
        private String batchId;
        private String batchType;
        private String farmId;
        private String houseId;
        /**
         * number and pigletQuantity are primitive ints, so unset values travel as 0, whereas the
         * Integer quantity fields below can be null and are written in a form that keeps null.
         */
        private int number;
        private int pigletQuantity;
        private String sex;
        private String unitId;
        private Integer levelAQuantity;
        private Integer levelBQuantity;
        private Integer sowQuantity;
        private boolean backcrossFlag;
        private List<BatchRelLeaderItemReq> batchLeaders;
        /**
         * Declared before reserveSegment but written and read after it; a Parcel cares only about
         * write and read order, not declaration order.
         */
        private Boolean personalBredFlag;
        private String reserveSegment;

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

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getPigletQuantity() {
            return pigletQuantity;
        }

        public void setPigletQuantity(int pigletQuantity) {
            this.pigletQuantity = pigletQuantity;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public Integer getLevelAQuantity() {
            return levelAQuantity;
        }

        public void setLevelAQuantity(Integer levelAQuantity) {
            this.levelAQuantity = levelAQuantity;
        }

        public Integer getLevelBQuantity() {
            return levelBQuantity;
        }

        public void setLevelBQuantity(Integer levelBQuantity) {
            this.levelBQuantity = levelBQuantity;
        }

        public Integer getSowQuantity() {
            return sowQuantity;
        }

        public void setSowQuantity(Integer sowQuantity) {
            this.sowQuantity = sowQuantity;
        }

        public boolean isBackcrossFlag() {
            return backcrossFlag;
        }

        public void setBackcrossFlag(boolean backcrossFlag) {
            this.backcrossFlag = backcrossFlag;
        }

        public List<BatchRelLeaderItemReq> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(List<BatchRelLeaderItemReq> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        public String getReserveSegment() {
            return reserveSegment;
        }

        public void setReserveSegment(String reserveSegment) {
            this.reserveSegment = reserveSegment;
        }

        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }

        public AddressBean() {
        }

        @Override
        public int describeContents() {
            // 0 means none of the written contents is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeString(this.batchType);
            dest.writeString(this.farmId);
            dest.writeString(this.houseId);
            dest.writeInt(this.number);
            dest.writeInt(this.pigletQuantity);
            dest.writeString(this.sex);
            dest.writeString(this.unitId);
            // writeValue stores a type tag with the value, so a null Integer comes back as null;
            // writeInt could not carry null.
            dest.writeValue(this.levelAQuantity);
            dest.writeValue(this.levelBQuantity);
            dest.writeValue(this.sowQuantity);
            // Booleans go as a byte, 1 for true and 0 for false; the readers treat any nonzero
            // byte as true.
            dest.writeByte(this.backcrossFlag ? (byte) 1 : (byte) 0);
            // writeTypedList records the list size and then each element; a null list is marked so
            // that createTypedArrayList returns null rather than an empty list.
            dest.writeTypedList(this.batchLeaders);
            dest.writeString(this.reserveSegment);
            dest.writeValue(this.personalBredFlag);
        }

        /**
         * Refills an existing instance with the same steps as the Parcel constructor; any field
         * added to writeToParcel must be added here and in the constructor at the same position.
         */
        public void readFromParcel(Parcel source) {
            this.batchCode = source.readString();
            this.batchId = source.readString();
            this.batchType = source.readString();
            this.farmId = source.readString();
            this.houseId = source.readString();
            this.number = source.readInt();
            this.pigletQuantity = source.readInt();
            this.sex = source.readString();
            this.unitId = source.readString();
            // readValue needs a class loader to rebuild the tagged value; the cast back to Integer
            // matches the writeValue calls above.
            this.levelAQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.levelBQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.sowQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.backcrossFlag = source.readByte() != 0;
            // Relies on BatchRelLeaderItemReq exposing a static CREATOR; if that class's own write
            // and read orders differ, every field read after this one is misaligned.
            this.batchLeaders = source.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
            this.reserveSegment = source.readString();
            this.personalBredFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        /**
         * Called by CREATOR.createFromParcel; being protected, it is reachable only from this
         * package and subclasses, so other callers rebuild instances through CREATOR.
         */
        protected AddressBean(Parcel in) {
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.batchType = in.readString();
            this.farmId = in.readString();
            this.houseId = in.readString();
            this.number = in.readInt();
            this.pigletQuantity = in.readInt();
            this.sex = in.readString();
            this.unitId = in.readString();
            this.levelAQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.levelBQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sowQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.backcrossFlag = in.readByte() != 0;
            this.batchLeaders = in.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
            this.reserveSegment = in.readString();
            this.personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        /**
         * The Parcelable framework looks up a public static field named exactly CREATOR to rebuild
         * instances; newArray supplies typed arrays.
         */
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel source) {
                return new AddressBean(source);
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one.
     */
    public DifInSubmitReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.crossId);
        dest.writeByte(this.backcrossFlag ? (byte) 1 : (byte) 0);
        // Example: with two addresses this writes the size 2 and then, for each AddressBean, its
        // sixteen fields in write order.
        dest.writeTypedList(this.address);
    }

    public void readFromParcel(Parcel source) {
        this.companyId = source.readString();
        this.crossId = source.readString();
        this.backcrossFlag = source.readByte() != 0;
        // Mirrors writeToParcel exactly: two strings, the flag byte, then the list.
        this.address = source.createTypedArrayList(AddressBean.CREATOR);
    }

    protected DifInSubmitReq(Parcel in) {
        this.companyId = in.readString();
        this.crossId = in.readString();
        this.backcrossFlag = in.readByte() != 0;
        this.address = in.createTypedArrayList(AddressBean.CREATOR);
    }

    /**
     * Rebuilds the outer request; its address list is rebuilt element by element through
     * AddressBean.CREATOR.
     */
    public static final Creator<DifInSubmitReq> CREATOR = new Creator<DifInSubmitReq>() {
        @Override
        public DifInSubmitReq createFromParcel(Parcel source) {
            return new DifInSubmitReq(source);
        }

        @Override
        public DifInSubmitReq[] newArray(int size) {
            return new DifInSubmitReq[size];
        }
    };
}

/*
 * Carries one pig's record (ear tags, status, house, unit, pen, breed, strain, batch and age
 * fields) between Android components. Plain getters and setters hold the fields. toString builds a
 * list label from the display tag and the status name. writeToParcel and the Parcel constructor
 * flatten and rebuild every field in one fixed order, and CREATOR is the hook Android uses to
 * rebuild a single instance or an array of them from a Parcel.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can travel inside a Parcel, for example in Intent extras or
 * a Bundle.
 */
public class PigItem implements Parcelable {
    public String getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(String ageDays) {
        this.ageDays = ageDays;
    }

    public String getBthDate() {
        return bthDate;
    }

    public void setBthDate(String bthDate) {
        this.bthDate = bthDate;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getFpar() {
        return fpar;
    }

    public void setFpar(String fpar) {
        this.fpar = fpar;
    }

    /**
     * Held as a String rather than a boolean, and passed through the parcel as a string, so its
     * text is kept exactly as given.
     */
    public String getIsDeparture() {
        return isDeparture;
    }

    public void setIsDeparture(String isDeparture) {
        this.isDeparture = isDeparture;
    }

    private String pigTypeName;

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }


    /**
     * 数量
     */
    private String quantity;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    /**
     * 单元ID
     */
    private String unitId;
    /**
     * 单元名称
     */
    private String unitName;


    /**
     * 栏位编号
     */
    private String penName;
    /**
     * 动物tip
     */
    private String animalId;

    /**
     * 当前状态
     */
    private String currentStatus;
    /**
     * 当前状态名称
     */
    private String currentStatusName;




    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }


    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }


    /**
     * 耳号
     */
    private String earnock;
    /**
     * When not null, toString uses this in place of earnock.
     */
    private String earnockDisplay;
    /**
     * 猪舍编号
     */
    private String houseId;
    /**
     * 猪舍名称
     */
    private String houseName;
    private String pigType;
    private boolean trainSuccessed;

    /**
     * 品种类型
     */
    private String breedType;
    private String breedTypeName;
    /**
     * 种系类型
     */
    private String strainType;
    private String strainTypeName;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }


    public String getEarnockDisplay() {
        return earnockDisplay;
    }

    public void setEarnockDisplay(String earnockDisplay) {
        this.earnockDisplay = earnockDisplay;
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

    /**
     * unitName and penName have getters but no setters; in this class they are assigned only when
     * an instance is rebuilt from a Parcel.
     */
    public String getUnitName() {
        return unitName;
    }

    public String getPenName() {
        return penName;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public boolean isTrainSuccessed() {
        return trainSuccessed;
    }

    public void setTrainSuccessed(boolean trainSuccessed) {
        this.trainSuccessed = trainSuccessed;
    }

    public String getBreedType() {
        return breedType;
    }

    public void setBreedType(String breedType) {
        this.breedType = breedType;
    }

    public String getBreedTypeName() {
        return breedTypeName;
    }

    public void setBreedTypeName(String breedTypeName) {
        this.breedTypeName = breedTypeName;
    }

    public String getStrainType() {
        return strainType;
    }

    public void setStrainType(String strainType) {
        this.strainType = strainType;
    }

    public String getStrainTypeName() {
        return strainTypeName;
    }

    public void setStrainTypeName(String strainTypeName) {
        this.strainTypeName = strainTypeName;
    }


    private String ageDays;
    private String bthDate;
    private String fpar;
    /**
     * The only int field. It goes through writeInt and readInt, so reading its slot as a string
     * would shift every later field by one.
     */
    private int days;
    private String isDeparture;

    @Override
    public String toString() {

        // A null display tag falls back to earnock, and a null status name becomes empty. For
        // example, earnockDisplay null, earnock "A12" and status name "S" give "A12  S", and with
        // no status name they give "A12  ". If both tags are null, Java string concatenation
        // prints "null" at the start.
        if (this.earnockDisplay == null)
            return this.earnock + "  " + (this.currentStatusName==null?"":this.currentStatusName);
        return this.earnockDisplay + "  " + (this.currentStatusName==null?"":this.currentStatusName);
    }

    private String batchId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Empty item to fill through setters; every String field starts null, trainSuccessed false and
     * days 0.
     */
    public PigItem() {


    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is a contract with the Parcel constructor, which reads values back by
        // position. Adding, removing or reordering a write here needs the same change there, or
        // values land in the wrong fields. A null string is written as null and comes back as null
        // through readString.
        dest.writeString(this.ageDays);
        dest.writeString(this.animalId);
        dest.writeString(this.batchId);
        dest.writeString(this.bthDate);
        dest.writeString(this.currentStatus);
        dest.writeString(this.currentStatusName);
        dest.writeInt(this.days);
        dest.writeString(this.earnock);
        dest.writeString(this.earnockDisplay);
        dest.writeString(this.fpar);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.isDeparture);
        dest.writeString(this.pigType);
        dest.writeString(this.pigTypeName);
        dest.writeString(this.quantity);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.penName);
        // Stored as one byte, 1 for true and 0 for false, matched by readByte in the constructor.
        dest.writeByte(this.trainSuccessed ? (byte) 1 : (byte) 0);
        dest.writeString(this.breedType);
        dest.writeString(this.breedTypeName);
        dest.writeString(this.strainType);
        dest.writeString(this.strainTypeName);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it, including the int for days and
     * the byte for trainSuccessed.
     */
    protected PigItem(Parcel in) {
        this.ageDays = in.readString();
        this.animalId = in.readString();
        this.batchId = in.readString();
        this.bthDate = in.readString();
        this.currentStatus = in.readString();
        this.currentStatusName = in.readString();
        this.days = in.readInt();
        this.earnock = in.readString();
        this.earnockDisplay = in.readString();
        this.fpar = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.isDeparture = in.readString();
        this.pigType = in.readString();
        this.pigTypeName = in.readString();
        this.quantity = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.penName = in.readString();
        // Any non-zero byte becomes true, so the 1 written for true comes back true and the 0
        // comes back false.
        this.trainSuccessed = in.readByte() != 0;
        this.breedType = in.readString();
        this.breedTypeName = in.readString();
        this.strainType = in.readString();
        this.strainTypeName = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling PigItem, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<PigItem> CREATOR = new Creator<PigItem>() {
        @Override
        public PigItem createFromParcel(Parcel source) {
            return new PigItem(source);
        }

        @Override
        public PigItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PigItem[size];
        }
    };
}

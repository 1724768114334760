/*
 * Holds one drug expend record as fourteen fields with plain getters and setters, and moves it
 * across Android Parcels. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, which CREATOR uses, and readFromParcel read them back in that same order, so all
 * three must change together. Strings go through writeString and readString, and the Integer
 * quantity goes through writeValue and readValue so that a null quantity survives the trip.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugExpendItem implements Parcelable {

    /**
     * Android finds this public static CREATOR field by name to rebuild instances.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<DrugExpendItem> CREATOR = new Creator<DrugExpendItem>() {
        @Override
        public DrugExpendItem createFromParcel(Parcel in) {
            return new DrugExpendItem(in);
        }

        @Override
        public DrugExpendItem[] newArray(int size) {
            return new DrugExpendItem[size];
        }
    };

    private String batchCode;
    private String careId;
    private String createMan;
    private String createTime;
    private String cureId;
    private String direction;
    private String directionDesc;
    private String documentNumber;
    private String expendDate;
    /**
     * A boxed Integer rather than an int, so a record may carry no quantity; the parcel code keeps
     * that null intact.
     */
    private Integer quantity;
    private String uid;
    private String canEdit;
    private String expendType;
    private String expendTypeDesc;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCareId() {
        return careId;
    }

    public void setCareId(String careId) {
        this.careId = careId;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCureId() {
        return cureId;
    }

    public void setCureId(String cureId) {
        this.cureId = cureId;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirectionDesc() {
        return directionDesc;
    }

    public void setDirectionDesc(String directionDesc) {
        this.directionDesc = directionDesc;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getExpendDate() {
        return expendDate;
    }

    public void setExpendDate(String expendDate) {
        this.expendDate = expendDate;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getExpendType() {
        return expendType;
    }

    public void setExpendType(String expendType) {
        this.expendType = expendType;
    }

    public String getExpendTypeDesc() {
        return expendTypeDesc;
    }

    public void setExpendTypeDesc(String expendTypeDesc) {
        this.expendTypeDesc = expendTypeDesc;
    }


    /**
     * The flags argument i is ignored. This order is the parcel format: the tenth value is the
     * quantity written with writeValue, which also records its type. A reader must call readValue
     * at that same point, or every later field is read out of place.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.batchCode);
        parcel.writeString(this.careId);
        parcel.writeString(this.createMan);
        parcel.writeString(this.createTime);
        parcel.writeString(this.cureId);
        parcel.writeString(this.direction);
        parcel.writeString(this.directionDesc);
        parcel.writeString(this.documentNumber);
        parcel.writeString(this.expendDate);
        // writeValue is used instead of writeInt because quantity may be null; writeInt would
        // unbox it and throw a NullPointerException on null.
        parcel.writeValue(this.quantity);
        parcel.writeString(this.uid);
        parcel.writeString(this.canEdit);
        parcel.writeString(this.expendType);
        parcel.writeString(this.expendTypeDesc);
    }

    /**
     * Refills an existing instance from a Parcel in the same order the constructor below uses. The
     * parcel's read position must already sit at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.batchCode = source.readString();
        this.careId = source.readString();
        this.createMan = source.readString();
        this.createTime = source.readString();
        this.cureId = source.readString();
        this.direction = source.readString();
        this.directionDesc = source.readString();
        this.documentNumber = source.readString();
        this.expendDate = source.readString();
        // Integer's class loader is passed to readValue. The cast holds because writeToParcel puts
        // only an Integer or null at this position.
        this.quantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uid = source.readString();
        this.canEdit = source.readString();
        this.expendType = source.readString();
        this.expendTypeDesc = source.readString();
    }

    /**
     * The no-argument constructor leaves every field null, for code that fills the object through
     * setters.
     */
    public DrugExpendItem() {
    }

    /**
     * Protected, so outside code gets instances from a Parcel through CREATOR. It reads the fields
     * one for one, just as readFromParcel does.
     */
    protected DrugExpendItem(Parcel in) {
        this.batchCode = in.readString();
        this.careId = in.readString();
        this.createMan = in.readString();
        this.createTime = in.readString();
        this.cureId = in.readString();
        this.direction = in.readString();
        this.directionDesc = in.readString();
        this.documentNumber = in.readString();
        this.expendDate = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = in.readString();
        this.canEdit = in.readString();
        this.expendType = in.readString();
        this.expendTypeDesc = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

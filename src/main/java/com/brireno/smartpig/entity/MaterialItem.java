/*
 * Describes one material record that can be passed between Android components as a Parcelable, and
 * that shows as its name through toString. It offers two ways to read a parcel. The protected
 * constructor, used by CREATOR, builds a new instance, while the public readFromParcel overwrites
 * the fields of an existing one. Both readers and writeToParcel must follow one field order,
 * because the parcel stores values by position. Changing the order or the set of fields in one of
 * the three methods without the other two misaligns every later value.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialItem implements Parcelable {
    private String createOrg;
    private String createOrgName;
    private String dataStatus;
    private String materialCode;
    private String name;
    private String primaryUnit;
    private String primaryUnitName;
    /**
     * Declared next to the unit fields but written to the parcel after uid. Readers rely on the
     * write order, not the declaration order.
     */
    private String mspMaterialId;
    private String secondUnit;
    private String secondUnitName;
    private String shortName;
    private String type;
    private String typeName;
    private String uid;
    private double unitFactor;

    /**
     * A double with no link to unitFactor here. It is stored and parcelled as set, and is 0.0 by
     * default.
     */
    private double quantity;

    /**
     * injectSecondUnit, injectSecondUnitName and injectUnitFactor are kept apart from secondUnit,
     * secondUnitName and unitFactor. They are the last three values in the parcel.
     */
    private String injectSecondUnit;
    private String injectSecondUnitName;
    private double injectUnitFactor;


    /**
     * Returns only the name, so anything that renders the object through toString shows just that.
     * The result is null when name was never set.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public String getPrimaryUnitName() {
        return primaryUnitName;
    }

    public void setPrimaryUnitName(String primaryUnitName) {
        this.primaryUnitName = primaryUnitName;
    }

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public String getSecondUnit() {
        return secondUnit;
    }

    public void setSecondUnit(String secondUnit) {
        this.secondUnit = secondUnit;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getUnitFactor() {
        return unitFactor;
    }

    public void setUnitFactor(double unitFactor) {
        this.unitFactor = unitFactor;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getInjectSecondUnit() {
        return injectSecondUnit;
    }

    public void setInjectSecondUnit(String injectSecondUnit) {
        this.injectSecondUnit = injectSecondUnit;
    }

    public String getInjectSecondUnitName() {
        return injectSecondUnitName;
    }

    public void setInjectSecondUnitName(String injectSecondUnitName) {
        this.injectSecondUnitName = injectSecondUnitName;
    }

    public double getInjectUnitFactor() {
        return injectUnitFactor;
    }

    public void setInjectUnitFactor(double injectUnitFactor) {
        this.injectUnitFactor = injectUnitFactor;
    }

    /**
     * Leaves every field at its default so setters can fill it in.
     */
    public MaterialItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nineteen values. This order is the parcel layout that both readFromParcel and the
        // Parcel constructor read back.
        dest.writeString(this.createOrg);
        dest.writeString(this.createOrgName);
        dest.writeString(this.dataStatus);
        dest.writeString(this.materialCode);
        dest.writeString(this.name);
        dest.writeString(this.primaryUnit);
        dest.writeString(this.primaryUnitName);
        dest.writeString(this.secondUnit);
        dest.writeString(this.secondUnitName);
        dest.writeString(this.shortName);
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.uid);
        dest.writeString(this.mspMaterialId);
        dest.writeDouble(this.unitFactor);
        dest.writeDouble(this.quantity);
        dest.writeString(this.injectSecondUnit);
        dest.writeString(this.injectSecondUnitName);
        dest.writeDouble(this.injectUnitFactor);
    }

    /**
     * Overwrites every field of this existing object, reading from the parcel's current position
     * in the same order as writeToParcel. It must stay identical to the constructor below, since
     * both decode the same layout.
     */
    public void readFromParcel(Parcel in) {
        this.createOrg = in.readString();
        this.createOrgName = in.readString();
        this.dataStatus = in.readString();
        this.materialCode = in.readString();
        this.name = in.readString();
        this.primaryUnit = in.readString();
        this.primaryUnitName = in.readString();
        this.secondUnit = in.readString();
        this.secondUnitName = in.readString();
        this.shortName = in.readString();
        this.type = in.readString();
        this.typeName = in.readString();
        this.uid = in.readString();
        // Read after uid, matching the position where it was written.
        this.mspMaterialId = in.readString();
        this.unitFactor = in.readDouble();
        this.quantity = in.readDouble();
        this.injectSecondUnit = in.readString();
        this.injectSecondUnitName = in.readString();
        this.injectUnitFactor = in.readDouble();
    }

    /**
     * Repeats readFromParcel's sequence line for line. A change to the layout has to be made in
     * writeToParcel, in readFromParcel and here.
     */
    protected MaterialItem(Parcel in) {
        this.createOrg = in.readString();
        this.createOrgName = in.readString();
        this.dataStatus = in.readString();
        this.materialCode = in.readString();
        this.name = in.readString();
        this.primaryUnit = in.readString();
        this.primaryUnitName = in.readString();
        this.secondUnit = in.readString();
        this.secondUnitName = in.readString();
        this.shortName = in.readString();
        this.type = in.readString();
        this.typeName = in.readString();
        this.uid = in.readString();
        this.mspMaterialId = in.readString();
        this.unitFactor = in.readDouble();
        this.quantity = in.readDouble();
        this.injectSecondUnit = in.readString();
        this.injectSecondUnitName = in.readString();
        this.injectUnitFactor = in.readDouble();
    }

    /**
     * The framework looks up this field by the name CREATOR. createFromParcel goes through the
     * protected constructor, not through readFromParcel.
     */
    public static final Parcelable.Creator<MaterialItem> CREATOR = new Parcelable.Creator<MaterialItem>() {
        @Override
        public MaterialItem createFromParcel(Parcel source) {
            return new MaterialItem(source);
        }

        @Override
        public MaterialItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MaterialItem[size];
        }
    };
}

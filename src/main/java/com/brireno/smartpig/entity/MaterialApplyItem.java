/*
 * Describes one material record that can be passed between Android components as a Parcelable.
 * Besides the descriptive fields, it carries checked, quantity and primaryUnitQuantity, and these
 * are written to the parcel along with the rest. writeToParcel and the Parcel constructor must
 * list the fields in the same order, because the parcel keeps no field names. The nested subType
 * list travels as a list of MaterialSubTypeItem and is read back using that class's loader.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MaterialApplyItem implements Parcelable {
    private String createOrg;
    private String createOrgName;
    private String dataStatus;
    private String materialCode;
    private String name;
    private String primaryUnit;
    private String primaryUnitName;
    private String secondUnit;
    private String secondUnitName;
    private String shortName;
    /**
     * Can be null when set that way. After a round trip through a Parcel, though, it is always a
     * non-null ArrayList, and it is empty if the original was null.
     */
    private ArrayList<MaterialSubTypeItem> subType;
    private String type;
    private String typeName;
    private String uid;
    /**
     * Primitive double, so an unset factor reads as 0.0.
     */
    private double unitFactor;

    /**
     * Defaults to false and is carried through the parcel as a single byte.
     */
    private boolean checked;
    private double quantity;
    /**
     * Kept separately from quantity. No code here converts between the two using unitFactor, so
     * each holds exactly what its setter was given.
     */
    private int primaryUnitQuantity;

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

    public ArrayList<MaterialSubTypeItem> getSubType() {
        return subType;
    }

    public void setSubType(ArrayList<MaterialSubTypeItem> subType) {
        this.subType = subType;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getPrimaryUnitQuantity() {
        return primaryUnitQuantity;
    }

    public void setPrimaryUnitQuantity(int primaryUnitQuantity) {
        this.primaryUnitQuantity = primaryUnitQuantity;
    }

    public MaterialApplyItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel layout, and the constructor reads it back field by
        // field in the same order. A new field must be added at the same position in both methods.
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
        // writeList records the element count first and then each element. A null list is written
        // as a negative count.
        dest.writeList(this.subType);
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.uid);
        dest.writeDouble(this.unitFactor);
        // true becomes byte 1 and false becomes byte 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.quantity);
        dest.writeInt(this.primaryUnitQuantity);
    }

    /**
     * Rebuilds an instance from a Parcel when called through CREATOR.
     */
    protected MaterialApplyItem(Parcel in) {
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
        // readList adds into an existing list instead of returning one, so a fresh ArrayList is
        // created first. When the stored count is negative, nothing is added, and subType ends up
        // empty instead of null.
        this.subType = new ArrayList<>();
        // MaterialSubTypeItem's class loader lets the Parcel create each element of that type.
        in.readList(this.subType, MaterialSubTypeItem.class.getClassLoader());
        this.type = in.readString();
        this.typeName = in.readString();
        this.uid = in.readString();
        this.unitFactor = in.readDouble();
        this.checked = in.readByte() != 0;
        this.quantity = in.readDouble();
        this.primaryUnitQuantity = in.readInt();
    }

    /**
     * The Android framework looks up this field by the exact name CREATOR to unmarshal a
     * MaterialApplyItem or an array of them.
     */
    public static final Creator<MaterialApplyItem> CREATOR = new Creator<MaterialApplyItem>() {
        @Override
        public MaterialApplyItem createFromParcel(Parcel source) {
            return new MaterialApplyItem(source);
        }

        @Override
        public MaterialApplyItem[] newArray(int size) {
            return new MaterialApplyItem[size];
        }
    };
}

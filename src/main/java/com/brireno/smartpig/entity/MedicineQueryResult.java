/*
 * Carries a result made of a code, a message and a list of material items. Each item holds
 * identifiers, names, a primary and a second unit, a unit factor, a stock quantity and an extra
 * id. Both the outer class and the nested item class implement Parcelable. The outer writeToParcel
 * writes code and msg, then hands the list to writeTypedList, which calls each item's
 * writeToParcel, and the reading side rebuilds the list through MaterialItemsBean.CREATOR. Because
 * a Parcel stores values by position and not by name, every reader here must consume fields in the
 * exact order its writer produced them. The item's toString builds a one-line display text that
 * includes the formatted stock.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class MedicineQueryResult implements Parcelable {

    private String code;
    private String msg;
    /**
     * May be null when never set; writeTypedList and createTypedArrayList carry a null list
     * through the Parcel as null rather than as an empty list.
     */
    private List<MaterialItemsBean> materialItems;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MaterialItemsBean> getMaterialItems() {
        return materialItems;
    }

    public void setMaterialItems(List<MaterialItemsBean> materialItems) {
        this.materialItems = materialItems;
    }

    public MedicineQueryResult() {
    }

    /**
     * Reads code, msg and the item list in the same order writeToParcel wrote them. Since both
     * code and msg are Strings and the Parcel carries no field names, swapping the two readString
     * calls would silently exchange them.
     */
    protected MedicineQueryResult(Parcel in) {

        code = in.readString();
        msg = in.readString();
        materialItems = in.createTypedArrayList(MaterialItemsBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, and
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<MedicineQueryResult> CREATOR = new Creator<MedicineQueryResult>() {
        @Override
        public MedicineQueryResult createFromParcel(Parcel in) {
            return new MedicineQueryResult(in);
        }

        @Override
        public MedicineQueryResult[] newArray(int size) {
            // Only allocates the array; its elements stay null.
            return new MedicineQueryResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flattened into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order of code, msg and then the list is the contract that both the Parcel
        // constructor and readFromParcel follow.
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeTypedList(materialItems);
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor,
     * replacing all three fields including the list reference.
     */
    public void readFromParcel(Parcel src) {

        this.code = src.readString();
        this.msg = src.readString();
        this.materialItems = (src.createTypedArrayList(MaterialItemsBean.CREATOR));

    }

    /**
     * Describes one material line. Its fields are written to the Parcel in declaration order, with
     * mspMaterialId appended after the two doubles.
     */
    public static class MaterialItemsBean implements Parcelable {

        private String uid;
        private String type;
        private String typeName;
        private String materialCode;
        private String name;
        private String shortName;
        private String primaryUnit;
        private String primaryUnitName;
        private String secondUnit;
        private String secondUnitName;
        private String dataStatus;
        private String createOrg;
        private String createOrgName;
        /**
         * Stored as a double and written with writeDouble, so the reader must use readDouble at
         * the same position.
         */
        private double unitFactor;
        /**
         * Stock amount. The full-argument constructor takes it as an int and widens it, while the
         * setter and the Parcel path keep fractional values.
         */
        private double quantity;

        /**
         * Not part of the full-argument constructor, so objects built that way keep null here
         * until setMspMaterialId is called. It is still written and read as the last Parcel value.
         */
        private String mspMaterialId;

        public String getMspMaterialId() {
            return mspMaterialId;
        }

        public void setMspMaterialId(String mspMaterialId) {
            this.mspMaterialId = mspMaterialId;
        }

        @Override
        public String toString() {

            // The quantity goes through NumberUnits.toDecimalFormat2 before display, and the raw
            // double is never concatenated directly.
            String quantityStr = NumberUnits.toDecimalFormat2(quantity);
            // A null or empty shortName drops the parenthesised part. For example, code M01, name
            // Feed, a quantity formatted as 12.5 and unit kg give "M01 Feed  库存:12.5 kg", with two
            // spaces before the label. With shortName F the result is "M01 Feed (F ) 库存:12.5 kg".
            if (shortName == null || shortName.equals("")) {
                return materialCode + " " + name + "  库存:" + quantityStr + " " + primaryUnitName;
            } else {
                return materialCode + " " + name + " (" + shortName + " ) 库存:" + quantityStr + " " + primaryUnitName;
            }
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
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

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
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

        public MaterialItemsBean() {
        }

        /**
         * Sets every field except mspMaterialId. The int quantity argument is widened to double,
         * so fractional stock cannot be passed through this constructor.
         */
        public MaterialItemsBean(String uid, String type, String typeName, String materialCode, String name, String shortName, String primaryUnit, String primaryUnitName, String secondUnit, String secondUnitName, String dataStatus, String createOrg, String createOrgName, double unitFactor, int quantity) {
            this.uid = uid;
            this.type = type;
            this.typeName = typeName;
            this.materialCode = materialCode;
            this.name = name;
            this.shortName = shortName;
            this.primaryUnit = primaryUnit;
            this.primaryUnitName = primaryUnitName;
            this.secondUnit = secondUnit;
            this.secondUnitName = secondUnitName;
            this.dataStatus = dataStatus;
            this.createOrg = createOrg;
            this.createOrgName = createOrgName;
            this.unitFactor = unitFactor;
            this.quantity = quantity;

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Writes thirteen Strings, then unitFactor and quantity as doubles, then
            // mspMaterialId. The Parcel constructor and readFromParcel read in this exact
            // sequence, so a new field must be added at the same position in all three methods.
            dest.writeString(uid);
            dest.writeString(type);
            dest.writeString(typeName);
            dest.writeString(materialCode);
            dest.writeString(name);
            dest.writeString(shortName);
            dest.writeString(primaryUnit);
            dest.writeString(primaryUnitName);
            dest.writeString(secondUnit);
            dest.writeString(secondUnitName);
            dest.writeString(dataStatus);
            dest.writeString(createOrg);
            dest.writeString(createOrgName);
            dest.writeDouble(unitFactor);
            dest.writeDouble(quantity);
            dest.writeString(mspMaterialId);


        }

        /**
         * Mirrors the Parcel constructor.
         */
        public void readFromParcel(Parcel src) {

            // Overwrites every field of this instance, including mspMaterialId, so no earlier
            // state survives the read.
            this.uid = src.readString();
            this.type = src.readString();
            this.typeName = src.readString();
            this.materialCode = src.readString();
            this.name = src.readString();
            this.shortName = src.readString();
            this.primaryUnit = src.readString();
            this.primaryUnitName = src.readString();
            this.secondUnit = src.readString();
            this.secondUnitName = src.readString();
            this.dataStatus = src.readString();
            this.createOrg = src.readString();
            this.createOrgName = src.readString();
            this.unitFactor = src.readDouble();
            this.quantity = src.readDouble();
            this.mspMaterialId = src.readString();
        }

        /**
         * Used by CREATOR. Reading a double where a String was written, or the reverse, shifts
         * every later value instead of failing at that field.
         */
        protected MaterialItemsBean(Parcel in) {

            uid = in.readString();
            type = in.readString();
            typeName = in.readString();
            materialCode = in.readString();
            name = in.readString();
            shortName = in.readString();
            primaryUnit = in.readString();
            primaryUnitName = in.readString();
            secondUnit = in.readString();
            secondUnitName = in.readString();
            dataStatus = in.readString();
            createOrg = in.readString();
            createOrgName = in.readString();
            unitFactor = in.readDouble();
            quantity = in.readDouble();
            mspMaterialId = in.readString();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList, so each list element is
         * rebuilt through the protected Parcel constructor.
         */
        public static final Creator<MaterialItemsBean> CREATOR = new Creator<MaterialItemsBean>() {
            @Override
            public MaterialItemsBean createFromParcel(Parcel in) {
                return new MaterialItemsBean(in);
            }

            @Override
            public MaterialItemsBean[] newArray(int size) {
                return new MaterialItemsBean[size];
            }
        };
    }
}

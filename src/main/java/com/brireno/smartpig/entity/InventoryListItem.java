/*
 * Carries one record of herd counts before and after, weights, location ids and names, a document
 * number and a list of units, and can travel through an Android Parcel. writeToParcel flattens the
 * fields in a fixed sequence, the protected Parcel constructor reads them back in that same
 * sequence, and CREATOR calls that constructor when the object is rebuilt. Any field added to one
 * side must go in at the same position on the other, or every later value is read from the wrong
 * slot.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InventoryListItem implements Parcelable {

    /**
     * createManName is declared first but parcelled after docNo and inventoryDate. The write and
     * read sequence, not declaration order, is what must match.
     */
    private String createManName;
    private int afterHerds;
    private String batchCode;
    private String batchId;
    private String batchType;
    private int beforeHerds;
    /**
     * editFlag (boolean) and canEdit (int) are separate fields, and nothing here keeps one in step
     * with the other.
     */
    private boolean editFlag;
    private String farmId;
    private Date inventoryDate;
    private int inventoryDifference;
    private double totalWeight;
    private String uid;
    private double weight;
    private String unitIdName;
    private String houseIdName;
    private String unitId;

    private String houseId;

    private int canEdit;

    private String docNo;

    private Date createTime;

    /**
     * The no-arg constructor leaves this null, but after unparceling it is always a new ArrayList.
     */
    private List<EstWeightSubmitUnitList> unitList;

    public String getDocNo() {
        return docNo;
    }

    public String getCreateManName() {
        return createManName;
    }

    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public Date getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public List<EstWeightSubmitUnitList> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<EstWeightSubmitUnitList> unitList) {
        this.unitList = unitList;
    }

    public int getAfterHerds() {
        return afterHerds;
    }

    public void setAfterHerds(int afterHerds) {
        this.afterHerds = afterHerds;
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

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public int getBeforeHerds() {
        return beforeHerds;
    }

    public void setBeforeHerds(int beforeHerds) {
        this.beforeHerds = beforeHerds;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getInventoryDifference() {
        return inventoryDifference;
    }

    public void setInventoryDifference(int inventoryDifference) {
        this.inventoryDifference = inventoryDifference;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getUnitIdName() {
        return unitIdName;
    }

    public void setUnitIdName(String unitIdName) {
        this.unitIdName = unitIdName;
    }

    public String getHouseIdName() {
        return houseIdName;
    }

    public void setHouseIdName(String houseIdName) {
        this.houseIdName = houseIdName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in a fixed sequence. The Parcel constructor reads them back in exactly
     * this sequence, so reordering, adding or removing a line here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.afterHerds);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.batchType);
        dest.writeInt(this.beforeHerds);
        // A boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.editFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.farmId);
        dest.writeInt(this.inventoryDifference);
        dest.writeDouble(this.totalWeight);
        dest.writeString(this.uid);
        dest.writeDouble(this.weight);
        dest.writeString(this.unitIdName);
        dest.writeString(this.houseIdName);
        dest.writeString(this.unitId);
        dest.writeString(this.houseId);
        dest.writeInt(this.canEdit);
        dest.writeString(this.docNo);
        // A null Date is written as -1, otherwise as its epoch milliseconds. For example, 1000 ms
        // is written as 1000 and read back as new Date(1000), while -1 is read back as null, so a
        // Date whose time is exactly -1 ms also comes back as null.
        dest.writeLong(this.inventoryDate != null ? this.inventoryDate.getTime() : -1);
        dest.writeString(this.createManName);
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        // The reader needs EstWeightSubmitUnitList's class loader to rebuild these elements.
        dest.writeList(this.unitList);
    }

    public InventoryListItem() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. A Parcel has no field names, so
     * the reads must match the writes in order and type.
     */
    protected InventoryListItem(Parcel in) {
        this.afterHerds = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.batchType = in.readString();
        this.beforeHerds = in.readInt();
        this.editFlag = in.readByte() != 0;
        this.farmId = in.readString();
        this.inventoryDifference = in.readInt();
        this.totalWeight = in.readDouble();
        this.uid = in.readString();
        this.weight = in.readDouble();
        this.unitIdName = in.readString();
        this.houseIdName = in.readString();
        this.unitId = in.readString();
        this.houseId = in.readString();
        this.canEdit = in.readInt();
        this.docNo = in.readString();
        long tmpInventoryDate = in.readLong();
        this.inventoryDate = tmpInventoryDate == -1 ? null : new Date(tmpInventoryDate);
        this.createManName = in.readString();

        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);

        // A fresh list is created first because readList appends into an existing list rather than
        // returning one.
        this.unitList = new ArrayList<EstWeightSubmitUnitList>();
        in.readList(this.unitList, EstWeightSubmitUnitList.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR when unparceling, and createFromParcel passes the
     * Parcel to the protected constructor.
     */
    public static final Creator<InventoryListItem> CREATOR = new Creator<InventoryListItem>() {
        @Override
        public InventoryListItem createFromParcel(Parcel source) {
            return new InventoryListItem(source);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public InventoryListItem[] newArray(int size) {
            return new InventoryListItem[size];
        }
    };
}

/*
 * Models a paged list of wean records that can be passed between Android components as a
 * Parcelable. The outer object holds a list of WeanEntity records and one WeanCountResult of
 * totals, and each WeanEntity in turn holds one PigItem. When the outer object is flattened,
 * writeToParcel writes the list element by element and then the totals, and each nested type
 * writes its own fields. Each CREATOR rebuilds objects through the protected Parcel constructors
 * in that same order. A Parcel carries no field names, so within each class the read order must
 * match the write order exactly.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * 断奶记录的最外层实体类。
 *
 */

public class WeanResultEntity extends PageResult implements Parcelable {
    /**
     * Records for this page. The list may be null: writeTypedList then writes a length of -1, and
     * the Parcel constructor reads it back as null rather than as an empty list.
     */
    private List<WeanEntity> list;

    /**
     * Totals for the page. The field is written with writeParcelable, so a null value is stored as
     * a null marker and comes back as null.
     */
    private WeanCountResult countResult;

    public List<WeanEntity> getList() {
        return list;
    }

    public void setList(List<WeanEntity> list) {
        this.list = list;
    }

    public WeanCountResult getCountResult() {
        return countResult;
    }

    public void setCountResult(WeanCountResult countResult) {
        this.countResult = countResult;
    }

    /**
     * Animal details, nested inside each WeanEntity as pigInfo. All eighteen fields are Strings,
     * including ageDays, days and quantity, so callers have to parse them themselves, and an unset
     * value stays null rather than becoming zero.
     */
    public static class PigItem implements Parcelable {
        private String ageDays;
        private String animalId;
        private String batchId;
        private String bthDate;
        private String currentStatus;
        private String currentStatusName;
        private String days;
        private String earnock;
        private String earnockDisplay;
        private String fpar;
        private String houseId;
        private String houseName;
        private String isDeparture;
        private String pigType;
        private String pigTypeName;
        private String quantity;
        private String unitId;
        private String unitName;

        public String getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(String ageDays) {
            this.ageDays = ageDays;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBthDate() {
            return bthDate;
        }

        public void setBthDate(String bthDate) {
            this.bthDate = bthDate;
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

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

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

        public String getFpar() {
            return fpar;
        }

        public void setFpar(String fpar) {
            this.fpar = fpar;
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

        public String getIsDeparture() {
            return isDeparture;
        }

        public void setIsDeparture(String isDeparture) {
            this.isDeparture = isDeparture;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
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


        /**
         * When unparceling, Android finds this field by name, so it must stay public, static and
         * named CREATOR. createFromParcel simply passes the Parcel to the protected constructor.
         */
        public static final Creator<PigItem> CREATOR = new Creator<PigItem>() {
            @Override
            public PigItem createFromParcel(Parcel in) {
                return new PigItem(in);
            }

            @Override
            public PigItem[] newArray(int size) {
                return new PigItem[size];
            }
        };

        /**
         * Returns zero because none of the fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in declaration order, and the Parcel constructor reads them back
            // in exactly this order. Adding, removing or moving a line here needs the same change
            // there; otherwise every later string lands in the wrong field.
            dest.writeString(this.ageDays);
            dest.writeString(this.animalId);
            dest.writeString(this.batchId);
            dest.writeString(this.bthDate);
            dest.writeString(this.currentStatus);
            dest.writeString(this.currentStatusName);
            dest.writeString(this.days);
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
        }

        /**
         * No-argument constructor for building an item field by field. Every field starts as null.
         */
        public PigItem() {

        }

        /**
         * Reads the eighteen strings in the order writeToParcel wrote them. writeString and
         * readString keep null values, so a field that was never set comes back null.
         */
        protected PigItem(Parcel in) {
            this.ageDays = in.readString();
            this.animalId = in.readString();
            this.batchId = in.readString();
            this.bthDate = in.readString();
            this.currentStatus = in.readString();
            this.currentStatusName = in.readString();
            this.days = in.readString();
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
        }

        /**
         * Returns the same instance held in CREATOR and adds no behaviour of its own.
         */
        public static Creator<PigItem> getCREATOR() {
            return CREATOR;
        }
    }

    /**
     * 断奶记录的实体类。
     */
    public static class WeanEntity implements Parcelable {
        private String animalId;
        private String earnock;
        private String toHouseName;
        private String toUnitName;
        private String toHouseId;
        private String toUnitId;
        private String pigletDirection;
        /**
         * These primitive fields default to false, 0.0 or 0 when never set. The String and Date
         * fields default to null instead.
         */
        private boolean canModify;
        private double starteWeight;
        private int startes;
        private String uid;
        /**
         * In writeToParcel, dates are flattened to epoch milliseconds, and -1 stands for null.
         */
        private Date weanDate;
        private String canEdit;
        /**
         * The nested animal record. It is written as a whole Parcelable and may be null.
         */
        private PigItem pigInfo;
        private String createMan;
        private String createManName;
        private Date createTime;
        private String weanUserName;
        private String dataStatus;
        private int blackQuantity;    //黑仔数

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

        public String getToHouseName() {
            return toHouseName;
        }

        public void setToHouseName(String toHouseName) {
            this.toHouseName = toHouseName;
        }

        public String getToUnitName() {
            return toUnitName;
        }

        public void setToUnitName(String toUnitName) {
            this.toUnitName = toUnitName;
        }

        public String getToHouseId() {
            return toHouseId;
        }

        public void setToHouseId(String toHouseId) {
            this.toHouseId = toHouseId;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public void setToUnitId(String toUnitId) {
            this.toUnitId = toUnitId;
        }

        public String getPigletDirection() {
            return pigletDirection;
        }

        public void setPigletDirection(String pigletDirection) {
            this.pigletDirection = pigletDirection;
        }

        public boolean isCanModify() {
            return canModify;
        }

        public void setCanModify(boolean canModify) {
            this.canModify = canModify;
        }

        public double getStarteWeight() {
            return starteWeight;
        }

        public void setStarteWeight(double starteWeight) {
            this.starteWeight = starteWeight;
        }

        public int getStartes() {
            return startes;
        }

        public void setStartes(int startes) {
            this.startes = startes;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Date getWeanDate() {
            return weanDate;
        }

        public void setWeanDate(Date weanDate) {
            this.weanDate = weanDate;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public PigItem getPigInfo() {
            return pigInfo;
        }

        public void setPigInfo(PigItem pigInfo) {
            this.pigInfo = pigInfo;
        }

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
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

        public String getWeanUserName() {
            return weanUserName;
        }

        public void setWeanUserName(String weanUserName) {
            this.weanUserName = weanUserName;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public int getBlackQuantity() {
            return blackQuantity;
        }

        public void setBlackQuantity(int blackQuantity) {
            this.blackQuantity = blackQuantity;
        }

        /**
         * The outer class's createTypedArrayList uses this CREATOR to rebuild each element of the
         * list.
         */
        public static final Creator<WeanEntity> CREATOR = new Creator<WeanEntity>() {
            @Override
            public WeanEntity createFromParcel(Parcel in) {
                return new WeanEntity(in);
            }

            @Override
            public WeanEntity[] newArray(int size) {
                return new WeanEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence of writes is the wire format. The Parcel constructor must read the
            // same types in the same order, because a single mismatch misreads every value after
            // it.
            dest.writeString(this.animalId);
            dest.writeString(this.earnock);
            dest.writeString(this.toHouseName);
            dest.writeString(this.toUnitName);
            dest.writeString(this.toHouseId);
            dest.writeString(this.toUnitId);
            dest.writeString(this.pigletDirection);
            // The boolean is stored as a single byte, 1 for true and 0 for false. The reader
            // treats any non-zero byte as true.
            dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.starteWeight);
            dest.writeInt(this.startes);
            dest.writeString(this.uid);
            // A null date is written as -1 rather than being dereferenced. A set date is written
            // as its epoch milliseconds; for example, one second after the epoch is written as
            // 1000.
            dest.writeLong(this.weanDate != null ? this.weanDate.getTime() : -1);
            dest.writeString(this.canEdit);
            // writeParcelable stores the class name before PigItem's own fields, which is why the
            // reader must supply a class loader able to find PigItem. A null pigInfo is written as
            // a null marker and comes back as null.
            dest.writeParcelable(this.pigInfo, flags);
            dest.writeString(this.createMan);
            dest.writeString(this.createManName);
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.weanUserName);
            dest.writeString(this.dataStatus);
            dest.writeInt(this.blackQuantity);
        }

        /**
         * Empty constructor. References start as null and primitives at zero or false.
         */
        public WeanEntity() {
        }

        protected WeanEntity(Parcel in) {
            this.animalId = in.readString();
            this.earnock = in.readString();
            this.toHouseName = in.readString();
            this.toUnitName = in.readString();
            this.toHouseId = in.readString();
            this.toUnitId = in.readString();
            this.pigletDirection = in.readString();
            // Reads back the byte written for canModify, in the same position it was written.
            this.canModify = in.readByte() != 0;
            this.starteWeight = in.readDouble();
            this.startes = in.readInt();
            this.uid = in.readString();
            // The long is read into a temporary first so that the -1 marker can be turned back
            // into null. Any other value becomes a Date with that many milliseconds; for example,
            // 1000 becomes one second after the epoch.
            long tmpWeanDate = in.readLong();
            this.weanDate = tmpWeanDate == -1 ? null : new Date(tmpWeanDate);
            this.canEdit = in.readString();
            // The class loader given here resolves the class name that writeParcelable stored
            // ahead of the PigItem data.
            this.pigInfo = in.readParcelable(PigItem.class.getClassLoader());
            this.createMan = in.readString();
            this.createManName = in.readString();
            long tmpCreateTime = in.readLong();
            // Same -1-to-null conversion as for weanDate.
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.weanUserName = in.readString();
            this.dataStatus = in.readString();
            // This is the last value written, so it is also the last value read.
            this.blackQuantity = in.readInt();
        }
    }

    /**
     * 每日断奶统计
     */
    public static class WeanCountResult implements Parcelable {
        /**
         * The totals are primitives, so an unset count reads as 0, an unset weight as 0.0, and
         * neither can be null.
         */
        private int sowCount;
        private int starteQuantityCount;
        private double starteWeightCount;

        public int getSowCount() {
            return sowCount;
        }

        public void setSowCount(int sowCount) {
            this.sowCount = sowCount;
        }

        public int getStarteQuantityCount() {
            return starteQuantityCount;
        }

        public void setStarteQuantityCount(int starteQuantityCount) {
            this.starteQuantityCount = starteQuantityCount;
        }

        public double getStarteWeightCount() {
            return starteWeightCount;
        }

        public void setStarteWeightCount(double starteWeightCount) {
            this.starteWeightCount = starteWeightCount;
        }

        public static final Creator<WeanCountResult> CREATOR = new Creator<WeanCountResult>() {
            @Override
            public WeanCountResult createFromParcel(Parcel in) {
                return new WeanCountResult(in);
            }

            @Override
            public WeanCountResult[] newArray(int size) {
                return new WeanCountResult[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes two ints and then a double. The constructor below must read int, int, double
            // in this same order.
            dest.writeInt(this.sowCount);
            dest.writeInt(this.starteQuantityCount);
            dest.writeDouble(this.starteWeightCount);
        }

        public WeanCountResult() {
        }

        protected WeanCountResult(Parcel in) {
            this.sowCount = in.readInt();
            this.starteQuantityCount = in.readInt();
            this.starteWeightCount = in.readDouble();
        }
    }

    /**
     * Rebuilds the outer object through its protected constructor, which in turn rebuilds every
     * nested record and the totals.
     */
    public static final Creator<WeanResultEntity> CREATOR = new Creator<WeanResultEntity>() {
        @Override
        public WeanResultEntity createFromParcel(Parcel in) {
            return new WeanResultEntity(in);
        }

        @Override
        public WeanResultEntity[] newArray(int size) {
            return new WeanResultEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each WeanEntity through its own
        // writeToParcel, without class names. That is why the reader must name WeanEntity.CREATOR
        // explicitly.
        dest.writeTypedList(this.list);
        // The totals are written last, after the whole list, to match the read order in the
        // constructor.
        dest.writeParcelable(this.countResult, flags);
    }

    public WeanResultEntity() {
    }

    protected WeanResultEntity(Parcel in) {
        // createTypedArrayList returns a new ArrayList, which is empty if the writer stored an
        // empty list, or null if the writer stored a null list.
        this.list = in.createTypedArrayList(WeanEntity.CREATOR);
        // Totals are read after the list. The class loader resolves the class name that
        // writeParcelable stored.
        this.countResult = in.readParcelable(WeanCountResult.class.getClassLoader());
    }
}

/*
 * Holds one page of estrus results: what PageResult carries, plus listEstrus and a resultSums
 * count kept as a String. The nested EstrusResult is the Parcelable row type. Its writeToParcel
 * and Parcel constructor encode twenty-one fields in one fixed order, with the Date stored as a
 * long and the boolean as a byte. The outer class itself does not implement Parcelable; only
 * EstrusResult does.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class EstrusPageResultEntity extends PageResult {
    private List<EstrusResult> listEstrus;
    /**
     * A String here, while the other page results in this package use an int resultSums; this
     * class does no parsing of it.
     */
    private String resultSums;

    public List<EstrusResult> getListEstrus() {
        return listEstrus;
    }

    public void setListEstrus(List<EstrusResult> listEstrus) {
        this.listEstrus = listEstrus;
    }

    public String getResultSums() {
        return resultSums;
    }

    public void setResultSums(String resultSums) {
        this.resultSums = resultSums;
    }

    /**
     * A static nested class, so a row holds no reference to its page and can be written to a
     * Parcel on its own.
     */
    public static class EstrusResult implements Parcelable{

        /**
         * ageDays and canEdit are primitive ints that default to 0, and isDeparture defaults to
         * false. They use writeInt and writeByte, so unlike the Strings they never come back null.
         */
        private int ageDays;
        private String animalId;
        private String bthDate;
        private String createTime;
        private String createTimeString;
        private String earnock;
        /**
         * estrusDate and estrusDateString are separate fields. Nothing here derives one from the
         * other, so both must be set to stay in step.
         */
        private Date estrusDate;
        private String estrusDateString;
        private String estrusReason;
        private String estrusReasonName;
        private String estrusUserId;
        private String estrusUserName;
        private String uid;
        private int canEdit;
        private String houseId;
        private String houseName;
        private String unitId;
        private String unitName;
        private String pigType;
        private String pigTypeName;
        private boolean isDeparture;

        public int getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(int ageDays) {
            this.ageDays = ageDays;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBthDate() {
            return bthDate;
        }

        public void setBthDate(String bthDate) {
            this.bthDate = bthDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeString() {
            return createTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
            this.createTimeString = createTimeString;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public Date getEstrusDate() {
            return estrusDate;
        }

        public void setEstrusDate(Date estrusDate) {
            this.estrusDate = estrusDate;
        }

        public String getEstrusDateString() {
            return estrusDateString;
        }

        public void setEstrusDateString(String estrusDateString) {
            this.estrusDateString = estrusDateString;
        }

        public String getEstrusReason() {
            return estrusReason;
        }

        public void setEstrusReason(String estrusReason) {
            this.estrusReason = estrusReason;
        }

        public String getEstrusReasonName() {
            return estrusReasonName;
        }

        public void setEstrusReasonName(String estrusReasonName) {
            this.estrusReasonName = estrusReasonName;
        }

        public String getEstrusUserId() {
            return estrusUserId;
        }

        public void setEstrusUserId(String estrusUserId) {
            this.estrusUserId = estrusUserId;
        }

        public String getEstrusUserName() {
            return estrusUserName;
        }

        public void setEstrusUserName(String estrusUserName) {
            this.estrusUserName = estrusUserName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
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

        public boolean isDeparture() {
            return isDeparture;
        }

        public void setDeparture(boolean departure) {
            isDeparture = departure;
        }



        /**
         * The empty constructor leaves the Strings and estrusDate null, the ints at 0 and
         * isDeparture false, for filling through setters.
         */
        public EstrusResult() {
        }

        /**
         * Returns 0 since no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored. The order of writes is the parcel format shared with the constructor
         * below: ints and Strings, a long for the date, and a final byte. Adding a field means
         * editing both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ageDays);
            dest.writeString(this.animalId);
            dest.writeString(this.bthDate);
            dest.writeString(this.createTime);
            dest.writeString(this.createTimeString);
            dest.writeString(this.earnock);
            // -1 stands for a missing date
            dest.writeLong(this.estrusDate != null ? this.estrusDate.getTime() : -1);
            dest.writeString(this.estrusDateString);
            dest.writeString(this.estrusReason);
            dest.writeString(this.estrusReasonName);
            dest.writeString(this.estrusUserId);
            dest.writeString(this.estrusUserName);
            dest.writeString(this.uid);
            dest.writeInt(this.canEdit);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeName);
            // The boolean is stored as one byte, 1 for true and 0 for false, and this write pairs
            // with the readByte at the end of the constructor.
            dest.writeByte(this.isDeparture ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields in exactly the writeToParcel order. A mismatch between two String
         * positions would put values into the wrong fields with no error raised.
         */
        protected EstrusResult(Parcel in) {
            this.ageDays = in.readInt();
            this.animalId = in.readString();
            this.bthDate = in.readString();
            this.createTime = in.readString();
            this.createTimeString = in.readString();
            this.earnock = in.readString();
            // The long is read into a temporary first, so the -1 marker can be turned back into
            // null before any Date is built.
            long tmpEstrusDate = in.readLong();
            this.estrusDate = tmpEstrusDate == -1 ? null : new Date(tmpEstrusDate);
            this.estrusDateString = in.readString();
            this.estrusReason = in.readString();
            this.estrusReasonName = in.readString();
            this.estrusUserId = in.readString();
            this.estrusUserName = in.readString();
            this.uid = in.readString();
            this.canEdit = in.readInt();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.pigType = in.readString();
            this.pigTypeName = in.readString();
            // Any nonzero byte reads as true, which covers the 1 written for true.
            this.isDeparture = in.readByte() != 0;
        }

        /**
         * The public static CREATOR that Android looks up by name. createFromParcel calls the
         * protected constructor, and newArray returns an array of nulls of the given size.
         */
        public static final Parcelable.Creator<EstrusResult> CREATOR = new Parcelable.Creator<EstrusResult>() {
            @Override
            public EstrusResult createFromParcel(Parcel source) {
                return new EstrusResult(source);
            }

            @Override
            public EstrusResult[] newArray(int size) {
                return new EstrusResult[size];
            }
        };
    }
}

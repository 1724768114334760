/*
 * Parcelable page of training records. The outer entity extends PageResult and holds a list of
 * TrainingListItem rows. The nested item class carries one record's animal, house, unit, pig type,
 * status, weight, age and creation details. Parcelling the outer object writes the list as a typed
 * list, which calls each item's writeToParcel, and reading rebuilds the list through the item
 * CREATOR. Both classes depend on their write and read methods handling values in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class TrainingResultEntity extends PageResult implements Parcelable {

    /**
     * The rows of this result. The list is null until set, and a null list survives parcelling as
     * null.
     */
    private List<TrainingListItem> list;

    public List<TrainingListItem> getList() {
        return list;
    }

    public void setList(List<TrainingListItem> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    public TrainingResultEntity() {
    }

    protected TrainingResultEntity(Parcel in) {
        // Reads the list in the format that writeToParcel wrote, creating each item with
        // TrainingListItem.CREATOR. A stored size of -1 gives back null.
        this.list = in.createTypedArrayList(TrainingListItem.CREATOR);
    }

    /**
     * Public factory that the platform finds by name to rebuild this class from a Parcel and to
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<TrainingResultEntity> CREATOR = new Parcelable.Creator<TrainingResultEntity>() {
        @Override
        public TrainingResultEntity createFromParcel(Parcel source) {
            return new TrainingResultEntity(source);
        }

        @Override
        public TrainingResultEntity[] newArray(int size) {
            return new TrainingResultEntity[size];
        }
    };

    /**
     * One training record. trainingDate and createTime are Date objects. successed is a String
     * here, unlike the boolean in TrainingReqEntity, and canEdit is an int.
     */
    public static class TrainingListItem implements Parcelable {

        private String animalId;
        private String earnock;
        private String status;
        private String statusName;
        private String successed;
        private Date trainingDate;
        /**
         * Held alongside trainingDate as a separate string. Neither value is derived from the
         * other in this class, so each has to be set on its own.
         */
        private String trainingDateStr;
        private String uid;
        private double weight;
        /**
         * An int flag rather than a boolean, and it defaults to 0 when not set.
         */
        private int canEdit;
        private int ageDay;
        private String createManName;
        private Date createTime;

        private String houseId;
        private String houseName;
        private String pigTypeCode;
        private String pigTypeName;
        private String unitId;
        private String unitName;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSuccessed() {
            return successed;
        }

        public void setSuccessed(String successed) {
            this.successed = successed;
        }

        public Date getTrainingDate() {
            return trainingDate;
        }

        public void setTrainingDate(Date trainingDate) {
            this.trainingDate = trainingDate;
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

        public int getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
        }

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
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

        public String getTrainingDateStr() {
            return trainingDateStr;
        }

        public void setTrainingDateStr(String trainingDateStr) {
            this.trainingDateStr = trainingDateStr;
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

        public String getPigTypeCode() {
            return pigTypeCode;
        }

        public void setPigTypeCode(String pigTypeCode) {
            this.pigTypeCode = pigTypeCode;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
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

        public TrainingListItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeString(this.earnock);
            dest.writeString(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.successed);
            // Dates are flattened to milliseconds since the epoch, with -1 marking a null date.
            // For example, a trainingDate of 1000 ms is written as 1000 and read back as new
            // Date(1000), while a null date is written as -1 and read back as null.
            dest.writeLong(this.trainingDate != null ? this.trainingDate.getTime() : -1);
            dest.writeString(this.trainingDateStr);
            dest.writeString(this.uid);
            // weight is written as a double, and canEdit and ageDay as ints. The reader must call
            // readDouble and readInt at these same positions.
            dest.writeDouble(this.weight);
            dest.writeInt(this.canEdit);
            dest.writeInt(this.ageDay);
            dest.writeString(this.createManName);
            // Uses the same -1 scheme as trainingDate. A createTime whose millisecond value is
            // exactly -1 cannot be told apart from null, so it is read back as null.
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.pigTypeCode);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        protected TrainingListItem(Parcel in) {
            this.animalId = in.readString();
            this.earnock = in.readString();
            this.status = in.readString();
            this.statusName = in.readString();
            this.successed = in.readString();
            // Reads the raw millisecond value first so that the -1 marker can be turned back into
            // null before any Date is created.
            long tmpTrainingDate = in.readLong();
            this.trainingDate = tmpTrainingDate == -1 ? null : new Date(tmpTrainingDate);
            this.trainingDateStr = in.readString();
            this.uid = in.readString();
            this.weight = in.readDouble();
            this.canEdit = in.readInt();
            this.ageDay = in.readInt();
            this.createManName = in.readString();
            // Mirrors the createTime write: -1 becomes null, and any other value becomes a Date at
            // that many milliseconds.
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigTypeCode = in.readString();
            this.pigTypeName = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        /**
         * The outer class's createTypedArrayList uses this creator to build each row, and the
         * platform uses it to allocate arrays of rows.
         */
        public static final Creator<TrainingListItem> CREATOR = new Creator<TrainingListItem>() {
            @Override
            public TrainingListItem createFromParcel(Parcel source) {
                return new TrainingListItem(source);
            }

            @Override
            public TrainingListItem[] newArray(int size) {
                return new TrainingListItem[size];
            }
        };
    }

}

/*
 * Holds one page of gestation check results as a list of GestationEntity records, on top of
 * whatever PageResult carries. Each record is a plain bean of strings, dates and numbers with
 * getters and setters. It implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that same order. All three must be changed together
 * whenever a field is added, removed or reordered.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class GestationResultEntity extends PageResult {
    /**
     * Null until set; the getter returns this same list instance, so changes made through it show
     * here.
     */
    private List<GestationEntity> listGestation;


    public List<GestationEntity> getListGestation() {
        return listGestation;
    }

    public void setListGestation(List<GestationEntity> listGestation) {
        this.listGestation = listGestation;
    }


    /**
     * Static nested so it can be built without an outer GestationResultEntity, which CREATOR
     * relies on.
     */
    public static class GestationEntity implements Parcelable {
        private String animalId;
        /**
         * Kept as text, not a number, so no arithmetic is done on it here.
         */
        private String days;
        /**
         * May be null; the parcel code stores null as -1 milliseconds and turns -1 back into null.
         */
        private Date createTime;
        private String createManName;
        private String earnock;
        /**
         * A plain int, so a value that is never set reads as 0 and is parcelled as 0.
         */
        private int fpar;
        private Date gestationDate;
        //妊娠结果
        private String gestationResult;
        //妊娠结果
        private String gestationResultName;
        private String gestationUserId;
        private String gestationUserName;
        private String houseId;
        private String houseName;
        private String uid;
        /**
         * An int rather than a boolean; it is 0 when the source never sets it.
         */
        private int canEdit;
        private String currentStatusName;
        private String recommendedResults;
        /**
         * A boxed Float so an absent value can stay null; writeValue and readValue carry that null
         * through the parcel.
         */
        private Float possibility;

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public Date getGestationDate() {
            return gestationDate;
        }

        public void setGestationDate(Date gestationDate) {
            this.gestationDate = gestationDate;
        }

        public String getGestationResult() {
            return gestationResult;
        }

        public void setGestationResult(String gestationResult) {
            this.gestationResult = gestationResult;
        }

        public String getGestationResultName() {
            return gestationResultName;
        }

        public void setGestationResultName(String gestationResultName) {
            this.gestationResultName = gestationResultName;
        }

        public String getGestationUserId() {
            return gestationUserId;
        }

        public void setGestationUserId(String gestationUserId) {
            this.gestationUserId = gestationUserId;
        }

        public String getGestationUserName() {
            return gestationUserName;
        }

        public void setGestationUserName(String gestationUserName) {
            this.gestationUserName = gestationUserName;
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

        public String getCurrentStatusName() {
            return currentStatusName;
        }

        public void setCurrentStatusName(String currentStatusName) {
            this.currentStatusName = currentStatusName;
        }

        public String getRecommendedResults() {
            return recommendedResults;
        }

        public void setRecommendedResults(String recommendedResults) {
            this.recommendedResults = recommendedResults;
        }

        public Float getPossibility() {
            return possibility;
        }

        public void setPossibility(Float possibility) {
            this.possibility = possibility;
        }

        /**
         * Leaves every field at its default, null or 0, for callers that fill the record through
         * setters.
         */
        public GestationEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the parcel format: readFromParcel and the Parcel
            // constructor must read in exactly this order, or every later field comes from the
            // wrong slot.
            dest.writeString(this.animalId);
            dest.writeString(this.days);
            // A null date becomes -1; otherwise the epoch milliseconds are written, so a
            // createTime of 1000 ms is written as 1000 and read back as new Date(1000).
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.createManName);
            dest.writeString(this.earnock);
            dest.writeInt(this.fpar);
            dest.writeLong(this.gestationDate != null ? this.gestationDate.getTime() : -1);
            dest.writeString(this.gestationResult);
            dest.writeString(this.gestationResultName);
            dest.writeString(this.gestationUserId);
            dest.writeString(this.gestationUserName);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.uid);
            dest.writeInt(this.canEdit);
            dest.writeString(this.currentStatusName);
            dest.writeString(this.recommendedResults);
            // writeValue tags the value with its type, so both null and a Float survive; the
            // readers must use readValue, not readFloat, at this position.
            dest.writeValue(this.possibility);
        }

        /**
         * Refills an existing instance instead of creating a new one, reading the same sequence as
         * the constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.animalId = source.readString();
            this.days = source.readString();
            long tmpCreateTime = source.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.createManName = source.readString();
            this.earnock = source.readString();
            this.fpar = source.readInt();
            long tmpGestationDate = source.readLong();
            this.gestationDate = tmpGestationDate == -1 ? null : new Date(tmpGestationDate);
            this.gestationResult = source.readString();
            this.gestationResultName = source.readString();
            this.gestationUserId = source.readString();
            this.gestationUserName = source.readString();
            this.houseId = source.readString();
            this.houseName = source.readString();
            this.uid = source.readString();
            this.canEdit = source.readInt();
            this.currentStatusName = source.readString();
            this.recommendedResults = source.readString();
            // Reads the tagged value written by writeValue and casts it back; a null written there
            // reads back as null.
            this.possibility = (Float) source.readValue(Double.class.getClassLoader());
        }

        /**
         * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
         */
        protected GestationEntity(Parcel in) {
            this.animalId = in.readString();
            this.days = in.readString();
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.createManName = in.readString();
            this.earnock = in.readString();
            this.fpar = in.readInt();
            long tmpGestationDate = in.readLong();
            this.gestationDate = tmpGestationDate == -1 ? null : new Date(tmpGestationDate);
            this.gestationResult = in.readString();
            this.gestationResultName = in.readString();
            this.gestationUserId = in.readString();
            this.gestationUserName = in.readString();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.uid = in.readString();
            this.canEdit = in.readInt();
            this.currentStatusName = in.readString();
            this.recommendedResults = in.readString();
            this.possibility = (Float) in.readValue(Double.class.getClassLoader());
        }

        /**
         * Android looks up this public static CREATOR field to rebuild GestationEntity objects and
         * arrays from a parcel.
         */
        public static final Creator<GestationEntity> CREATOR = new Creator<GestationEntity>() {
            @Override
            public GestationEntity createFromParcel(Parcel source) {
                return new GestationEntity(source);
            }

            @Override
            public GestationEntity[] newArray(int size) {
                // Returns an array of nulls of the requested size; the framework fills the slots.
                return new GestationEntity[size];
            }
        };
    }

}

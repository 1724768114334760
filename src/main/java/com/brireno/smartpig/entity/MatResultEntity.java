/*
 * Carries one page of Mat records as a list of MatListItem, together with a totalPigs count, on
 * top of whatever PageResult holds. The outer class is a plain holder and is not Parcelable
 * itself, so only individual MatListItem objects can go through an Android Parcel. MatListItem's
 * writeToParcel and its Parcel constructor work as a pair. They must write and read the same
 * fields in exactly the same order, because a Parcel stores values by position with no field
 * names. Dates travel as epoch milliseconds, and nested PigItem objects travel as their own
 * Parcelables.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class MatResultEntity extends PageResult {

    /**
     * Null until setMatListItems is called. The getter hands back this same list object, so
     * changes a caller makes to it are visible here.
     */
    private List<MatListItem> matListItems;
    /**
     * Stored independently of matListItems. Nothing here derives it from the list size, so it can
     * differ from the number of items on the page.
     */
    private int totalPigs;

    public List<MatListItem> getMatListItems() {
        return matListItems;
    }

    public void setMatListItems(List<MatListItem> matListItems) {
        this.matListItems = matListItems;
    }


    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }


    /**
     * Parcelable, so a single record can be placed in an Intent or Bundle. Its layout in the
     * parcel is fixed by the write order in writeToParcel, not by the order the fields are
     * declared.
     */
    public static class MatListItem implements Parcelable {

        /**
         * Leaves every field at its Java default (0, 0.0 or null) so setters or a reflective
         * deserializer can fill it in.
         */
        public MatListItem() {
        }


        private int ageDay;
        private String animalId;
        private String boarEarnock;
        /**
         * Nested Parcelable that may be null, since writeParcelable and readParcelable both accept
         * and return null.
         */
        private PigItem boarPigInfo;
        private String sowEarnock;
        private PigItem sowPigInfo;
        private String houseId;
        private String msireId;
        private int semenUseQuantity;
        private String uid;
        private String remarks;
        private String pigType;
        private String semenTimes;
        private int canEdit;
        private String createManName;
        private Date createTime;
        private Date matDate;
        /**
         * Primitive double, so an unset weight reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double firstMatWeight;

        private String matUserId;
        private String matUserName;

        private String techId;
        private String technicianName;

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBoarEarnock() {
            return boarEarnock;
        }

        public void setBoarEarnock(String boarEarnock) {
            this.boarEarnock = boarEarnock;
        }

        public PigItem getBoarPigInfo() {
            return boarPigInfo;
        }

        public void setBoarPigInfo(PigItem boarPigInfo) {
            this.boarPigInfo = boarPigInfo;
        }

        public String getSowEarnock() {
            return sowEarnock;
        }

        public void setSowEarnock(String sowEarnock) {
            this.sowEarnock = sowEarnock;
        }

        public PigItem getSowPigInfo() {
            return sowPigInfo;
        }

        public void setSowPigInfo(PigItem sowPigInfo) {
            this.sowPigInfo = sowPigInfo;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getMsireId() {
            return msireId;
        }

        public void setMsireId(String msireId) {
            this.msireId = msireId;
        }

        public int getSemenUseQuantity() {
            return semenUseQuantity;
        }

        public void setSemenUseQuantity(int semenUseQuantity) {
            this.semenUseQuantity = semenUseQuantity;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getSemenTimes() {
            return semenTimes;
        }

        public void setSemenTimes(String semenTimes) {
            this.semenTimes = semenTimes;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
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

        public Date getMatDate() {
            return matDate;
        }

        public void setMatDate(Date matDate) {
            this.matDate = matDate;
        }

        public double getFirstMatWeight() {
            return firstMatWeight;
        }

        public void setFirstMatWeight(double firstMatWeight) {
            this.firstMatWeight = firstMatWeight;
        }


        public String getTechId() {
            return techId;
        }

        public void setTechId(String techId) {
            this.techId = techId;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }


        public String getMatUserId() {
            return matUserId;
        }

        public void setMatUserId(String matUserId) {
            this.matUserId = matUserId;
        }

        public String getMatUserName() {
            return matUserName;
        }

        public void setMatUserName(String matUserName) {
            this.matUserName = matUserName;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout and differs from the declaration order:
            // msireId, semenUseQuantity and uid come right after ageDay. The constructor below
            // must read in this same sequence. A new field has to be added at the same position in
            // both methods.
            dest.writeInt(this.ageDay);
            dest.writeString(this.msireId);
            dest.writeInt(this.semenUseQuantity);
            dest.writeString(this.uid);
            dest.writeString(this.animalId);
            dest.writeString(this.boarEarnock);
            dest.writeParcelable(this.boarPigInfo, flags);
            dest.writeString(this.sowEarnock);
            dest.writeParcelable(this.sowPigInfo, flags);
            dest.writeString(this.houseId);
            dest.writeString(this.remarks);
            dest.writeString(this.pigType);
            dest.writeString(this.semenTimes);
            dest.writeInt(this.canEdit);
            dest.writeString(this.createManName);
            // A null Date is encoded as -1 and turned back into null by the constructor. A Date
            // whose getTime() is exactly -1 would therefore also come back as null.
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeLong(this.matDate != null ? this.matDate.getTime() : -1);
            dest.writeDouble(this.firstMatWeight);
            dest.writeString(this.techId);
            dest.writeString(this.technicianName);
            dest.writeString(this.matUserId);
            dest.writeString(this.matUserName);
        }

        /**
         * Used through CREATOR. Each read mirrors one write in writeToParcel, so reordering either
         * side shifts every later field and fills the object with wrong values.
         */
        protected MatListItem(Parcel in) {
            this.ageDay = in.readInt();
            this.msireId = in.readString();
            this.semenUseQuantity = in.readInt();
            this.uid = in.readString();
            this.animalId = in.readString();
            this.boarEarnock = in.readString();
            // PigItem's class loader is passed so the Parcel can load the class named in the
            // stream when it unmarshals the nested object.
            this.boarPigInfo = in.readParcelable(PigItem.class.getClassLoader());
            this.sowEarnock = in.readString();
            this.sowPigInfo = in.readParcelable(PigItem.class.getClassLoader());
            this.houseId = in.readString();
            this.remarks = in.readString();
            this.pigType = in.readString();
            this.semenTimes = in.readString();
            this.canEdit = in.readInt();
            this.createManName = in.readString();
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            long tmpTsluMatDate = in.readLong();
            // Same -1 sentinel as createTime. Any other stored value becomes a Date that many
            // milliseconds after the epoch.
            this.matDate = tmpTsluMatDate == -1 ? null : new Date(tmpTsluMatDate);
            this.firstMatWeight = in.readDouble();
            this.techId = in.readString();
            this.technicianName = in.readString();
            this.matUserId = in.readString();
            this.matUserName = in.readString();
        }

        /**
         * Android looks up this public static field by the exact name CREATOR when it rebuilds a
         * MatListItem from a Parcel, so the name must stay.
         */
        public static final Creator<MatListItem> CREATOR = new Creator<MatListItem>() {
            @Override
            public MatListItem createFromParcel(Parcel source) {
                return new MatListItem(source);
            }

            @Override
            public MatListItem[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new MatListItem[size];
            }
        };
    }

}

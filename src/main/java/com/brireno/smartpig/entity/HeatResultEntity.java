/*
 * Holds one page of heat records, each a HeatListItem, plus a total pig count, and makes both the
 * page and its items Parcelable so they can cross Android component boundaries. The outer
 * writeToParcel writes the item list, with each item writing its own fields, and then writes
 * totalPigs. The protected Parcel constructors read the same values back in the same order, and
 * each CREATOR calls them. Adding, removing or reordering a field therefore means changing the
 * matching write and read together; otherwise later values are read into the wrong fields.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class HeatResultEntity extends PageResult implements Parcelable {


    /**
     * A null list survives a parcel round trip as null, because writeTypedList writes a -1 length
     * for it and createTypedArrayList turns that back into null.
     */
    private List<HeatListItem> list;
    private int totalPigs;

    public List<HeatListItem> getList() {
        return list;
    }

    public void setList(List<HeatListItem> list) {
        this.list = list;
    }

    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }


    /**
     * One heat record row, declared static so CREATOR can build it from a Parcel without an outer
     * HeatResultEntity.
     */
    public static class HeatListItem implements Parcelable {
        /**
         * ageDay : 0
         * animalId :
         * earnock :
         * frequency : 0
         * heatDate :
         * houseId :
         * houseName :
         * pigTypeName :
         * status : 0
         * statusName :
         * uid :
         * weight : 0
         * behave :
         * behaveName :
         */

        private int ageDay;
        private String animalId;
        private String earnock;
        private int frequency;
        /**
         * heatDate and createTime are Dates; writeToParcel sends each one as its epoch-millisecond
         * long, with -1 standing for null.
         */
        private Date heatDate;
        private String houseId;
        private String houseName;
        private String pigTypeName;
        private String status;
        private String statusName;
        private String uid;
        private double weight;
        private String behave;
        private String behaveName;
        /**
         * An int flag whose range is never checked; it reads 0 until set.
         */
        private int canEdit;
        private String createManName;
        private Date createTime;
        private String farrUserName;
        private String farrUserId;
        private String estrusExceptionCauseName;
        /**
         * The unitName field is declared after this accessor pair, which Java allows. It is still
         * written to and read from the parcel, right after houseName.
         */
        public String getUnitName() {
			return unitName;
		}

		public void setUnitName(String unitName) {
			this.unitName = unitName;
		}

		private String unitName;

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

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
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

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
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

        public String getBehave() {
            return behave;
        }

        public void setBehave(String behave) {
            this.behave = behave;
        }

        public String getBehaveName() {
            return behaveName;
        }

        public void setBehaveName(String behaveName) {
            this.behaveName = behaveName;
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

        public Date getHeatDate() {
            return heatDate;
        }

        public void setHeatDate(Date heatDate) {
            this.heatDate = heatDate;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public HeatListItem() {
        }

        public String getFarrUserName() {
            return farrUserName;
        }

        public void setFarrUserName(String farrUserName) {
            this.farrUserName = farrUserName;
        }

        public String getFarrUserId() {
            return farrUserId;
        }

        public void setFarrUserId(String farrUserId) {
            this.farrUserId = farrUserId;
        }

        public String getEstrusExceptionCauseName() {
            return estrusExceptionCauseName;
        }

        public void setEstrusExceptionCauseName(String estrusExceptionCauseName) {
            this.estrusExceptionCauseName = estrusExceptionCauseName;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only thing this flag
         * would report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ageDay);
            dest.writeString(this.animalId);
            dest.writeString(this.earnock);
            dest.writeInt(this.frequency);
            // Parcel has no null Date, so a null heatDate is written as -1 and a real date as its
            // millisecond time; for example, a date at 1000 ms writes 1000.
            dest.writeLong(this.heatDate != null ? this.heatDate.getTime() : -1);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.unitName);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.uid);
            dest.writeDouble(this.weight);
            dest.writeString(this.behave);
            dest.writeString(this.behaveName);
            dest.writeInt(this.canEdit);
            dest.writeString(this.createManName);
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.farrUserName);
            dest.writeString(this.farrUserId);
            dest.writeString(this.estrusExceptionCauseName);
        }

        /**
         * Rebuilds a row by reading the fields in exactly the order writeToParcel wrote them;
         * CREATOR uses this constructor.
         */
        protected HeatListItem(Parcel in) {
            this.ageDay = in.readInt();
            this.animalId = in.readString();
            this.earnock = in.readString();
            this.frequency = in.readInt();
            long tmpHeatDate = in.readLong();
            // Reverses the -1 sentinel: -1 becomes null, and any other value, such as 1000,
            // becomes new Date(1000).
            this.heatDate = tmpHeatDate == -1 ? null : new Date(tmpHeatDate);
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.unitName = in.readString();
            this.pigTypeName = in.readString();
            this.status = in.readString();
            this.statusName = in.readString();
            this.uid = in.readString();
            this.weight = in.readDouble();
            this.behave = in.readString();
            this.behaveName = in.readString();
            this.canEdit = in.readInt();
            this.createManName = in.readString();
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.farrUserName = in.readString();
            this.farrUserId = in.readString();
            this.estrusExceptionCauseName = in.readString();
        }

        /**
         * Required by the Parcelable contract so rows can be read back, including through the
         * outer class's createTypedArrayList call.
         */
        public static final Parcelable.Creator<HeatListItem> CREATOR = new Parcelable.Creator<HeatListItem>() {
            @Override
            public HeatListItem createFromParcel(Parcel source) {
                return new HeatListItem(source);
            }

            @Override
            public HeatListItem[] newArray(int size) {
                return new HeatListItem[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeInt(this.totalPigs);
    }

    /**
     * A public no-arg constructor is needed because declaring the Parcel constructor removes
     * Java's implicit default one.
     */
    public HeatResultEntity() {
    }

    protected HeatResultEntity(Parcel in) {
        // createTypedArrayList builds an ArrayList through HeatListItem.CREATOR, so after a round
        // trip list is an ArrayList whatever List type was written.
        this.list = in.createTypedArrayList(HeatListItem.CREATOR);
        this.totalPigs = in.readInt();
    }

    /**
     * Lets Android recreate a HeatResultEntity, or an array of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<HeatResultEntity> CREATOR = new Parcelable.Creator<HeatResultEntity>() {
        @Override
        public HeatResultEntity createFromParcel(Parcel source) {
            return new HeatResultEntity(source);
        }

        @Override
        public HeatResultEntity[] newArray(int size) {
            return new HeatResultEntity[size];
        }
    };
}

/*
 * Holds one page of culled-boar rows with a total weight and a total head count, and lets the
 * whole result travel between Android components as a Parcel. Each type writes its fields in a
 * fixed order in writeToParcel, and its protected Parcel constructor reads them back in exactly
 * that order. A Parcel stores no field names, so any mismatch shifts every later value. Each type
 * has a public static CREATOR that the platform uses to rebuild it, and CREATOR calls that Parcel
 * constructor. Outside parceling, the fields are set and read through plain getters and setters
 * that do no checks.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * 公猪淘汰列表
 */
public class OutBoarListResult extends PageResult implements Parcelable {
    /**
     * The platform finds this field by its name to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<OutBoarListResult> CREATOR = new Parcelable.Creator<OutBoarListResult>() {
        @Override
        public OutBoarListResult createFromParcel(Parcel source) {
            return new OutBoarListResult(source);
        }

        @Override
        public OutBoarListResult[] newArray(int size) {
            return new OutBoarListResult[size];
        }
    };
    /**
     * Rows of this page, null until set. writeTypedList and createTypedArrayList carry a null list
     * through the Parcel as null, and each element is written by ListBean.writeToParcel.
     */
    private List<ListBean> list;
    /**
     * Stored as given. Nothing here sums the rows' weight into it, so it can differ from the rows.
     */
    private float totalWeight;
    /**
     * Head count stored as given, not counted from list, so a page of 10 rows may still report a
     * larger total.
     */
    private int totalPigs;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
    }

    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is float, int, then the typed list. The Parcel constructor must read the
        // same types in the same order.
        dest.writeFloat(this.totalWeight);
        dest.writeInt(this.totalPigs);
        dest.writeTypedList(this.list);
    }

    /**
     * Leaves list null and both totals at zero.
     */
    public OutBoarListResult() {
    }

    /**
     * Reads totalWeight, totalPigs and then the list in writeToParcel's order, building each
     * element with ListBean.CREATOR.
     */
    protected OutBoarListResult(Parcel in) {
        this.totalWeight = in.readFloat();
        this.totalPigs = in.readInt();
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * One culled-boar row. Each field type is parceled with its own encoding, so a new field must
     * be added to writeToParcel and to the Parcel constructor at the same position.
     */
    public static class ListBean implements Parcelable {
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
        private int ageDays;
        private String animalId;
        private String canEdit;
        /**
         * The only field held as a Date. It crosses the Parcel as epoch milliseconds, with -1
         * written for null.
         */
        private Date createDate;
        private String createManName;
        private String cullReason;
        private String cullReasonInfo;
        private String deatchCullSecondaryReason;
        private String deatchCullSecondaryReasonInfo;
        private String earnock;
        /**
         * Kept as text, unlike createDate, so it is parceled unchanged and its format is never
         * checked.
         */
        private String eventDate;
        private int fpar;
        private String houseName;
        private String pigType;
        private String pigTypeName;
        private String statusCode;
        private String statusName;
        private String uid;
        private String unitName;
        /**
         * A double, while the outer totalWeight is a float, so summing row weights into that total
         * loses precision.
         */
        private double weight;
        /**
         * Boxed so that it can be null, which is why it is parceled with writeValue and readValue
         * rather than a primitive write.
         */
        private Boolean isBatchCulls;
        private String cullsAnimalId;
        private String fillUserId;
        private String fillUserName;
        private int followUp;
        /**
         * 性别
         */
        private String sex;

        public int getFollowUp() {
            return followUp;
        }

        public void setFollowUp(int followUp) {
            this.followUp = followUp;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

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

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getCullReason() {
            return cullReason;
        }

        public void setCullReason(String cullReason) {
            this.cullReason = cullReason;
        }

        public String getCullReasonInfo() {
            return cullReasonInfo;
        }

        public void setCullReasonInfo(String cullReasonInfo) {
            this.cullReasonInfo = cullReasonInfo;
        }

        public String getDeatchCullSecondaryReason() {
            return deatchCullSecondaryReason;
        }

        public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
            this.deatchCullSecondaryReason = deatchCullSecondaryReason;
        }

        public String getDeatchCullSecondaryReasonInfo() {
            return deatchCullSecondaryReasonInfo;
        }

        public void setDeatchCullSecondaryReasonInfo(String deatchCullSecondaryReasonInfo) {
            this.deatchCullSecondaryReasonInfo = deatchCullSecondaryReasonInfo;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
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

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getCullsAnimalId() {
            return cullsAnimalId;
        }

        public void setCullsAnimalId(String cullsAnimalId) {
            this.cullsAnimalId = cullsAnimalId;
        }

        /**
         * Returns the boxed value, which may be null. Unboxing it straight into a boolean then
         * throws NullPointerException.
         */
        public Boolean getBatchCulls() {
            return isBatchCulls;
        }

        public void setBatchCulls(Boolean batchCulls) {
            isBatchCulls = batchCulls;
        }

        public String getFillUserId() {
            return fillUserId;
        }

        public void setFillUserId(String fillUserId) {
            this.fillUserId = fillUserId;
        }

        public String getFillUserName() {
            return fillUserName;
        }

        public void setFillUserName(String fillUserName) {
            this.fillUserName = fillUserName;
        }

        /**
         * Leaves the numeric fields at zero and the references, including createDate and
         * isBatchCulls, null.
         */
        public ListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ageDays);
            dest.writeString(this.animalId);
            dest.writeString(this.canEdit);
            // A null createDate goes out as -1 and any other as getTime(). For example, a date at
            // 1000 ms writes the long 1000.
            dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
            dest.writeString(this.createManName);
            dest.writeString(this.cullReason);
            dest.writeString(this.cullReasonInfo);
            dest.writeString(this.deatchCullSecondaryReason);
            dest.writeString(this.deatchCullSecondaryReasonInfo);
            dest.writeString(this.earnock);
            dest.writeString(this.eventDate);
            dest.writeInt(this.fpar);
            dest.writeString(this.houseName);
            dest.writeString(this.pigType);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.statusCode);
            dest.writeString(this.statusName);
            dest.writeString(this.uid);
            dest.writeString(this.unitName);
            dest.writeDouble(this.weight);
            // writeValue tags the value with its type, so a null Boolean survives the round trip.
            dest.writeValue(this.isBatchCulls);
            dest.writeString(this.cullsAnimalId);
            dest.writeString(this.fillUserId);
            dest.writeString(this.fillUserName);
            // followUp and sex are written last, and the constructor reads them last.
            dest.writeInt(this.followUp);
            dest.writeString(this.sex);
        }

        /**
         * Reads in the same sequence writeToParcel wrote: the int, then strings, then the long
         * date, and so on down to sex.
         */
        protected ListBean(Parcel in) {
            this.ageDays = in.readInt();
            this.animalId = in.readString();
            this.canEdit = in.readString();
            long tmpCreateDate = in.readLong();
            // A read value of 1000 becomes new Date(1000), and the value -1 restores null.
            this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
            this.createManName = in.readString();
            this.cullReason = in.readString();
            this.cullReasonInfo = in.readString();
            this.deatchCullSecondaryReason = in.readString();
            this.deatchCullSecondaryReasonInfo = in.readString();
            this.earnock = in.readString();
            this.eventDate = in.readString();
            this.fpar = in.readInt();
            this.houseName = in.readString();
            this.pigType = in.readString();
            this.pigTypeName = in.readString();
            this.statusCode = in.readString();
            this.statusName = in.readString();
            this.uid = in.readString();
            this.unitName = in.readString();
            this.weight = in.readDouble();
            // readValue returns Object, so the cast turns it back into the Boolean, or leaves null
            // if null was written. The class loader resolves the written type tag.
            this.isBatchCulls = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.cullsAnimalId = in.readString();
            this.fillUserId = in.readString();
            this.fillUserName = in.readString();
            this.followUp = in.readInt();
            this.sex = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are carried.
            return 0;
        }

    }
}

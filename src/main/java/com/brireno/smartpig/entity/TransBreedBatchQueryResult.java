/*
 * Holds one page of batch entries, with page counters and a list of PigBatchNumberBean values that
 * can be passed between Android components through a Parcel. Gson's SerializedName maps the
 * "default" key onto defaultX. writeToParcel and the Parcel constructor are a matched pair: they
 * write and read the same seven fields in the same order, and CREATOR exposes that constructor to
 * the Android framework. Only the nested entry class is Parcelable; the outer page holder is not.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransBreedBatchQueryResult {

    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * The getter returns this same list instance; the counters beside it are stored without any
     * check against the list size.
     */
    private List<PigBatchNumberBean> pigBatchNumber;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PigBatchNumberBean> getPigBatchNumber() {
        return pigBatchNumber;
    }

    public void setPigBatchNumber(List<PigBatchNumberBean> pigBatchNumber) {
        this.pigBatchNumber = pigBatchNumber;
    }

    /**
     * Parcelable, so single entries or arrays can be put in an Intent or Bundle, but an entry's
     * flag, counts and strings must all go through writeToParcel to survive the trip.
     */
    public static class PigBatchNumberBean implements Parcelable {

        private String batchNumber;
        private String birthDay;
        private int dayofYear;
        /**
         * "default" is a Java keyword, so the annotation lets Gson fill defaultX from that key.
         */
        @SerializedName("default")
        private boolean defaultX;
        private int pigHerds;
        private String sex;
        private String uid;

        public String getBatchNumber() {
            return batchNumber;
        }

        public void setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public int getDayofYear() {
            return dayofYear;
        }

        public void setDayofYear(int dayofYear) {
            this.dayofYear = dayofYear;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public int getPigHerds() {
            return pigHerds;
        }

        public void setPigHerds(int pigHerds) {
            this.pigHerds = pigHerds;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no fields hold file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchNumber);
            dest.writeString(this.birthDay);
            dest.writeInt(this.dayofYear);
            // Parcel has no boolean writer used here, so the flag goes out as a byte: true becomes
            // 1 and false becomes 0.
            dest.writeByte(this.defaultX ? (byte) 1 : (byte) 0);
            dest.writeInt(this.pigHerds);
            dest.writeString(this.sex);
            dest.writeString(this.uid);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps new PigBatchNumberBean() available.
         */
        public PigBatchNumberBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; a field added to one method
         * must be added at the same position in the other.
         */
        protected PigBatchNumberBean(Parcel in) {
            this.batchNumber = in.readString();
            this.birthDay = in.readString();
            this.dayofYear = in.readInt();
            // Any nonzero byte reads as true, so the 1 written for true comes back as true and 0
            // as false.
            this.defaultX = in.readByte() != 0;
            this.pigHerds = in.readInt();
            this.sex = in.readString();
            this.uid = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild entries from a Parcel; each call
         * to createFromParcel goes through the protected Parcel constructor.
         */
        public static final Parcelable.Creator<PigBatchNumberBean> CREATOR = new Parcelable.Creator<PigBatchNumberBean>() {
            @Override
            public PigBatchNumberBean createFromParcel(Parcel source) {
                return new PigBatchNumberBean(source);
            }

            @Override
            public PigBatchNumberBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; the framework
                // fills them afterwards.
                return new PigBatchNumberBean[size];
            }
        };
    }
}

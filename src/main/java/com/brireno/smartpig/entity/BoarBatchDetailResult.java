/*
 * Holds one page of detail rows: page number, total count, total pages and a list of PigItemsBean
 * entries. The outer class is a plain holder and is not Parcelable, while each row is. Single rows
 * can therefore be put in an Intent or Bundle, but the whole result cannot be parcelled as it
 * stands. Each row holds nine strings that writeToParcel and the Parcel constructor handle in the
 * same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoarBatchDetailResult {

    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * The list is null until set and is stored as given.
     */
    private List<PigItemsBean> pigItems;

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

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * One event row for an animal: animal id, dateOfYear, ear number, event date, text and type,
     * fpar, and pen id and name, all kept as strings.
     */
    public static class PigItemsBean implements Parcelable {

        private String animalId;
        private String dateOfYear;
        private String earnock;
        private String eventDate;
        private String eventStr;
        private String eventType;
        private String fpar;
        private String penId;
        private String penName;

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getDateOfYear() {
            return dateOfYear;
        }

        public void setDateOfYear(String dateOfYear) {
            this.dateOfYear = dateOfYear;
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

        public String getEventStr() {
            return eventStr;
        }

        public void setEventStr(String eventStr) {
            this.eventStr = eventStr;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getFpar() {
            return fpar;
        }

        public void setFpar(String fpar) {
            this.fpar = fpar;
        }

        public String getPenId() {
            return penId;
        }

        public void setPenId(String penId) {
            this.penId = penId;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The write order must match the read order in PigItemsBean(Parcel). Reordering only
            // one side shifts values into the wrong fields: swapping earnock and eventDate here
            // would load each into the other on reading.
            dest.writeString(this.animalId);
            dest.writeString(this.dateOfYear);
            dest.writeString(this.earnock);
            dest.writeString(this.eventDate);
            dest.writeString(this.eventStr);
            dest.writeString(this.eventType);
            dest.writeString(this.fpar);
            dest.writeString(this.penId);
            dest.writeString(this.penName);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         */
        public PigItemsBean(){}

        /**
         * Reads the nine strings in exactly the order writeToParcel wrote them. readString returns
         * null where null was written, so unset fields survive the round trip.
         */
        protected PigItemsBean(Parcel in) {
            this.animalId = in.readString();
            this.dateOfYear = in.readString();
            this.earnock = in.readString();
            this.eventDate = in.readString();
            this.eventStr = in.readString();
            this.eventType = in.readString();
            this.fpar = in.readString();
            this.penId = in.readString();
            this.penName = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by name to rebuild rows from a Parcel.
         * createFromParcel delegates to the protected constructor, and newArray sizes arrays for
         * typed array reads.
         */
        public static final Creator<PigItemsBean> CREATOR = new Creator<PigItemsBean>() {
            @Override
            public PigItemsBean createFromParcel(Parcel source) {
                return new PigItemsBean(source);
            }

            @Override
            public PigItemsBean[] newArray(int size) {
                return new PigItemsBean[size];
            }
        };

    }
}

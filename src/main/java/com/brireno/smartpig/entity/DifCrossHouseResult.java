/*
 * Holds a list of houses, each with a uid, a name and a list of units, and each unit carries its
 * own uid, houseId and name. Only the unit rows are Parcelable; the house rows are not.
 * setUnitQtyList lets callers replace a house's unit list as a whole.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DifCrossHouseResult {
    /**
     * Declared as an ArrayList rather than a List, so callers get ArrayList methods directly.
     */
    private ArrayList<HousetListBean> pigHerdsInfoResultList;

    public ArrayList<HousetListBean> getPigHerdsInfoResultList() {
        return pigHerdsInfoResultList;
    }

    public static class HousetListBean {
        private String uid;
        private String name;
        /**
         * The house's unit list; setUnitQtyList replaces the whole list rather than merging into
         * it.
         */
        private List<PigUnitExModelListBean> unitQtyList;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public List<PigUnitExModelListBean> getUnitQtyList() {
            return unitQtyList;
        }

        public void setUnitQtyList(List<PigUnitExModelListBean> unitQtyList) {
            this.unitQtyList = unitQtyList;
        }
    }

    /**
     * A mutable unit row with a setter for every field, so units can be built in code as well as
     * read.
     */
    public static class PigUnitExModelListBean implements Parcelable {
        private String uid;
        private String houseId;
        private String name;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in a fixed order, which the Parcel constructor reads back in the same
            // order.
            dest.writeString(this.uid);
            dest.writeString(this.houseId);
            dest.writeString(this.name);
        }

        /**
         * A public no-argument constructor for building units by hand with the setters.
         */
        public PigUnitExModelListBean() {
        }

        protected PigUnitExModelListBean(Parcel in) {
            this.uid = in.readString();
            this.houseId = in.readString();
            this.name = in.readString();
        }

        /**
         * CREATOR rebuilds a unit from a parcel and sizes arrays for typed-array reads.
         */
        public static final Creator<PigUnitExModelListBean> CREATOR = new Creator<PigUnitExModelListBean>() {
            @Override
            public PigUnitExModelListBean createFromParcel(Parcel source) {
                return new PigUnitExModelListBean(source);
            }

            @Override
            public PigUnitExModelListBean[] newArray(int size) {
                return new PigUnitExModelListBean[size];
            }
        };
    }
}

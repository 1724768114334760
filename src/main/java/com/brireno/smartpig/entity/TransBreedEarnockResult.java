/*
 * Extends PageResult with a list of animal rows, each holding an age in days, a batch code and id,
 * an earnock, a type name, a sex and breed, strain and piglet ids. The row class is Parcelable so
 * a chosen row can be passed between Android components. Its writeToParcel and Parcel constructor
 * walk the fields in one fixed order: the int age first, then eight strings.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransBreedEarnockResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        /**
         * ageDay is a primitive int, so an unset age reads as 0 and is parceled as 0.
         */
        private int ageDay;
        private String batchCode;
        private String earnock;
        private String pigTypeName;
        private String sex;
        private String batchId;
        private String strainTypeId;
        private String breedTypeId;
        private String pigletId;

        public int getAgeDay() {
            return ageDay;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public String getEarnock() {
            return earnock;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public String getSex() {
            return sex;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getStrainTypeId() {
            return strainTypeId;
        }

        public String getBreedTypeId() {
            return breedTypeId;
        }

        public String getPigletId() {
            return pigletId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written with writeInt and read with readInt; changing either side alone would shift
            // every string after it.
            dest.writeInt(this.ageDay);
            dest.writeString(this.batchCode);
            dest.writeString(this.earnock);
            dest.writeString(this.pigTypeName);
            dest.writeString(this.sex);
            dest.writeString(this.batchId);
            dest.writeString(this.strainTypeId);
            dest.writeString(this.breedTypeId);
            dest.writeString(this.pigletId);
        }

        public ListBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote, so any new field has to be added at the
         * same position in both.
         */
        protected ListBean(Parcel in) {
            this.ageDay = in.readInt();
            this.batchCode = in.readString();
            this.earnock = in.readString();
            this.pigTypeName = in.readString();
            this.sex = in.readString();
            this.batchId = in.readString();
            this.strainTypeId = in.readString();
            this.breedTypeId = in.readString();
            this.pigletId = in.readString();
        }

        /**
         * Android looks up this field by the name CREATOR when rebuilding a ListBean, including
         * from lists written with writeTypedList.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

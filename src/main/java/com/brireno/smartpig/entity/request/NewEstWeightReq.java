/*
 * Models a paged list of batches, each with per-unit counts. The outer type offers getters only.
 * ListBean and its nested UnitListBean implement Android Parcelable, so they can travel inside a
 * Parcel. Writing goes through writeToParcel field by field, and reading goes through the matching
 * protected constructor reached via CREATOR, so both must keep the same field order and types.
 * ListBean hands its unitList to UnitListBean's CREATOR and writeTypedList, so a change to either
 * nested type affects how the other is parcelled.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewEstWeightReq {
    /**
     * No setter or constructor assigns this, so within this class it keeps its default of 0, and
     * list likewise stays null.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String batchCode;
        private String houseName;
        private List<UnitListBean> unitList;
        private int noInventoryDay;
        private int avgAgeDays;
        private int quantity;
        private String batchId;
        private String houseId;

        public String getBatchCode() {
            return batchCode;
        }

        public String getHouseName() {
            return houseName;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public int getNoInventoryDay() {
            return noInventoryDay;
        }

        public int getAvgAgeDays() {
            return avgAgeDays;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getHouseId() {
            return houseId;
        }

        /**
         * Restores the fields in exactly the order writeToParcel wrote them: two strings, the unit
         * list, three ints, two strings. Reading out of step would shift every later value into
         * the wrong field or fail on a type mismatch.
         */
        protected ListBean(Parcel in) {
            batchCode = in.readString();
            houseName = in.readString();
            // Rebuilds each unit entry with UnitListBean.CREATOR, pairing with writeTypedList in
            // writeToParcel.
            unitList = in.createTypedArrayList(UnitListBean.CREATOR);
            noInventoryDay = in.readInt();
            avgAgeDays = in.readInt();
            quantity = in.readInt();
            batchId = in.readString();
            houseId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(batchCode);
            dest.writeString(houseName);
            dest.writeTypedList(unitList);
            dest.writeInt(noInventoryDay);
            dest.writeInt(avgAgeDays);
            dest.writeInt(quantity);
            dest.writeString(batchId);
            dest.writeString(houseId);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Lets Parcel readers build a ListBean from a Parcel and allocate typed arrays. Android
         * looks this static field up by the name CREATOR, so it must keep that name.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Per-unit entry within a batch, parcelled in the order quantity, then unit name, then
         * unit id.
         */
        public static class UnitListBean implements Parcelable {
            private int quantity;
            private String unitName;
            private String unitId;

            public int getQuantity() {
                return quantity;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitId() {
                return unitId;
            }

            /**
             * Reads an int and then two strings, the same order that writeToParcel writes them.
             */
            protected UnitListBean(Parcel in) {
                quantity = in.readInt();
                unitName = in.readString();
                unitId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(quantity);
                dest.writeString(unitName);
                dest.writeString(unitId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UnitListBean> CREATOR = new Creator<UnitListBean>() {
                @Override
                public UnitListBean createFromParcel(Parcel in) {
                    return new UnitListBean(in);
                }

                @Override
                public UnitListBean[] newArray(int size) {
                    return new UnitListBean[size];
                }
            };
        }
    }
}

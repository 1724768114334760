/*
 * Describes a sale-selection summary: backcrossFlag, boar and sow counts and a sex value at the
 * top, plus a list of per-house results, each broken down into per-unit quantities. The outer
 * object is not Parcelable, but PigHerdsInfoResultListBean is. It parcels its nested
 * UnitQtyListBean list with writeTypedList and rebuilds it through UnitQtyListBean.CREATOR, so the
 * two levels must stay in step. In each bean the write order and the read order must match field
 * by field, because a Parcel holds values without names.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Primitive fields default to false or 0 and the object fields to null until set.
 */
public class QuerySalePigHerdsResult {

    private boolean backcrossFlag;

    /**
     * 已选后备公猪数量
     */
    private int boarQuantity;

    private int sowQuantity;

    private String sex;


    /**
     * 批次统计结果合并
     */
    private List<PigHerdsInfoResultListBean> pigHerdsInfoResultList;


    public List<PigHerdsInfoResultListBean> getPigHerdsInfoResultList() {
        return pigHerdsInfoResultList;
    }

    public void setPigHerdsInfoResultList(List<PigHerdsInfoResultListBean> pigHerdsInfoResultList) {
        this.pigHerdsInfoResultList = pigHerdsInfoResultList;
    }

    public boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }

    public int getBoarQuantity() {
        return boarQuantity;
    }

    public void setBoarQuantity(int boarQuantity) {
        this.boarQuantity = boarQuantity;
    }

    public int getSowQuantity() {
        return sowQuantity;
    }

    public void setSowQuantity(int sowQuantity) {
        this.sowQuantity = sowQuantity;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Static nested and Parcelable, so a single house entry, together with its unit list, can
     * cross a Parcel without the outer result.
     */
    public static class PigHerdsInfoResultListBean  implements Parcelable {

        /**
         * Returns houseName, so anything that renders the bean as text, such as an ArrayAdapter,
         * shows the house name. The result is null when houseName was never set.
         */
        @Override
        public String toString() {
            return houseName;
        }

        /**
         * uid
         */
        private String uid;
        /**
         * houseId
         */
        private String houseId;
        /**
         * houseName
         */
        private String houseName;
        /**
         * pigletHerds
         */
        private int pigletHerds;
        /**
         * quantity
         */
        private int quantity;
        /**
         * unitQtyList
         */
        private List<UnitQtyListBean> unitQtyList;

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

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getPigletHerds() {
            return pigletHerds;
        }

        public void setPigletHerds(int pigletHerds) {
            this.pigletHerds = pigletHerds;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<UnitQtyListBean> getUnitQtyList() {
            return unitQtyList;
        }

        public void setUnitQtyList(List<UnitQtyListBean> unitQtyList) {
            this.unitQtyList = unitQtyList;
        }

        /**
         * Explicit no-argument constructor, needed because declaring the Parcel constructor
         * removes the default one.
         */
        public PigHerdsInfoResultListBean() {
        }

        /**
         * Returns 0 since nothing parcelled here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes uid, houseId, houseName, pigletHerds, quantity and then the unit list.
         * writeTypedList writes the length and then each element through its own writeToParcel,
         * and a null list is written as a marker that reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeInt(this.pigletHerds);
            dest.writeInt(this.quantity);
            dest.writeTypedList(this.unitQtyList);
        }

        /**
         * Reads in the same order as writeToParcel; the list must come last here too, because it
         * was written last.
         */
        protected PigHerdsInfoResultListBean(Parcel in) {
            this.uid = in.readString();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigletHerds = in.readInt();
            this.quantity = in.readInt();
            // createTypedArrayList returns an ArrayList, so the list read back is an ArrayList
            // whatever List type was parcelled.
            this.unitQtyList = in.createTypedArrayList(UnitQtyListBean.CREATOR);
        }

        /**
         * Creator here is the nested Parcelable.Creator interface, usable unqualified because the
         * class implements Parcelable.
         */
        public static final Creator<PigHerdsInfoResultListBean> CREATOR = new Creator<PigHerdsInfoResultListBean>() {
            @Override
            public PigHerdsInfoResultListBean createFromParcel(Parcel source) {
                return new PigHerdsInfoResultListBean(source);
            }

            @Override
            public PigHerdsInfoResultListBean[] newArray(int size) {
                return new PigHerdsInfoResultListBean[size];
            }
        };

        /**
         * Static nested inside the house bean; createTypedArrayList uses its CREATOR to rebuild
         * each unit.
         */
        public static class UnitQtyListBean implements Parcelable {
            /**
             * uid
             */
            private String uid;
            /**
             * unitId
             */
            private String unitId;
            /**
             * unitName
             */
            private String unitName;
            /**
             * quantity
             */
            private int quantity;
            /**
             * pigletHerds
             */
            private int pigletHerds;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getPigletHerds() {
                return pigletHerds;
            }

            public void setPigletHerds(int pigletHerds) {
                this.pigletHerds = pigletHerds;
            }

            public UnitQtyListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order here is quantity then pigletHerds, the reverse of the house bean. The
             * Parcel constructor follows the same order, so keep both in step when editing.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.uid);
                dest.writeString(this.unitId);
                dest.writeString(this.unitName);
                dest.writeInt(this.quantity);
                dest.writeInt(this.pigletHerds);
            }

            /**
             * Mirrors writeToParcel exactly: three strings, then quantity, then pigletHerds.
             */
            protected UnitQtyListBean(Parcel in) {
                this.uid = in.readString();
                this.unitId = in.readString();
                this.unitName = in.readString();
                this.quantity = in.readInt();
                this.pigletHerds = in.readInt();
            }

            /**
             * Rebuilds one unit from a Parcel; newArray returns a null-filled array of the
             * requested size.
             */
            public static final Creator<UnitQtyListBean> CREATOR = new Creator<UnitQtyListBean>() {
                @Override
                public UnitQtyListBean createFromParcel(Parcel source) {
                    return new UnitQtyListBean(source);
                }

                @Override
                public UnitQtyListBean[] newArray(int size) {
                    return new UnitQtyListBean[size];
                }
            };
        }
    }


}

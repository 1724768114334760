/*
 * Holds one page of a paged result, with the current page number, total item count and total page
 * count, together with the records on that page, and lets the whole structure pass through an
 * Android Parcel. Each ListBean record carries a date, a farm, totals by pig category and a list
 * of PigBatchBaseModel source batches, which it parcels through that type's CREATOR. The outer
 * class writes its records with writeList and reads them with readList, so each element is stored
 * with its class name and rebuilt by ListBean's CREATOR, found through the given class loader.
 * Read and write orders must match field by field at both levels.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DifInBackupResult implements Parcelable {

    /**
     * The paging counters are stored as given; nothing in this class checks page against totalPage
     * or totalCount against the size of the list.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record on the page. Its primitive counts read 0 until set. sowQuantity and boarQuantity
     * are boxed and can stay null, and backcrossFlag is boxed but its getter turns null into
     * false.
     */
    public static class ListBean implements Parcelable {

        private String date;
        private String uid;
        private String farmId;
        private String farmName;
        private int quantity;
        private double weight;
        private double avgWeight;
        private int pigletTotalQuantity;
        private int otherTotalQuantity;
        private int sowTotalQuantity;
        private int boarTotalQuantity;
        private int mixTotalQuantity;
        private int avgDayOfYear;
        private Integer sowQuantity;
        private Integer boarQuantity;
        private Boolean backcrossFlag;
        private int levelAQuantity;
        private int levelBQuantity;
        /**
         * Source batches for this record, parcelled as a typed list. PigBatchBaseModel's CREATOR
         * must read back exactly what its writeToParcel writes.
         */
        private List<PigBatchBaseModel> sourceBatchList;

        public int getLevelAQuantity() {
            return levelAQuantity;
        }

        public void setLevelAQuantity(int levelAQuantity) {
            this.levelAQuantity = levelAQuantity;
        }

        public int getLevelBQuantity() {
            return levelBQuantity;
        }

        public void setLevelBQuantity(int levelBQuantity) {
            this.levelBQuantity = levelBQuantity;
        }

        public int getAvgDayOfYear() {
            return avgDayOfYear;
        }

        public void setAvgDayOfYear(int avgDayOfYear) {
            this.avgDayOfYear = avgDayOfYear;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(double avgWeight) {
            this.avgWeight = avgWeight;
        }

        public int getBoarTotalQuantity() {
            return boarTotalQuantity;
        }

        public void setBoarTotalQuantity(int boarTotalQuantity) {
            this.boarTotalQuantity = boarTotalQuantity;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public int getMixTotalQuantity() {
            return mixTotalQuantity;
        }

        public void setMixTotalQuantity(int mixTotalQuantity) {
            this.mixTotalQuantity = mixTotalQuantity;
        }

        public int getOtherTotalQuantity() {
            return otherTotalQuantity;
        }

        public void setOtherTotalQuantity(int otherTotalQuantity) {
            this.otherTotalQuantity = otherTotalQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getSowTotalQuantity() {
            return sowTotalQuantity;
        }

        public void setSowTotalQuantity(int sowTotalQuantity) {
            this.sowTotalQuantity = sowTotalQuantity;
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

        public int getPigletTotalQuantity() {
            return pigletTotalQuantity;
        }

        public void setPigletTotalQuantity(int pigletTotalQuantity) {
            this.pigletTotalQuantity = pigletTotalQuantity;
        }

        public List<PigBatchBaseModel> getSourceBatchList() {
            return sourceBatchList;
        }

        public void setSourceBatchList(List<PigBatchBaseModel> sourceBatchList) {
            this.sourceBatchList = sourceBatchList;
        }

        /**
         * Returns the boxed value, which is null until set; unboxing it straight into an int then
         * throws NullPointerException.
         */
        public Integer getSowQuantity() {
            return sowQuantity;
        }

        public void setSowQuantity(Integer sowQuantity) {
            this.sowQuantity = sowQuantity;
        }

        public Integer getBoarQuantity() {
            return boarQuantity;
        }

        public void setBoarQuantity(Integer boarQuantity) {
            this.boarQuantity = boarQuantity;
        }

        /**
         * Returns false when no backcrossFlag was set, so callers can unbox the result without a
         * null check.
         */
        public Boolean getBackcrossFlag() {
            return backcrossFlag == null?false:backcrossFlag;
        }

        public void setBackcrossFlag(Boolean backcrossFlag) {
            this.backcrossFlag = backcrossFlag;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.avgDayOfYear);
            dest.writeDouble(this.avgWeight);
            dest.writeInt(this.boarTotalQuantity);
            dest.writeString(this.date);
            dest.writeString(this.farmId);
            dest.writeString(this.farmName);
            dest.writeInt(this.mixTotalQuantity);
            dest.writeInt(this.otherTotalQuantity);
            dest.writeInt(this.quantity);
            dest.writeInt(this.sowTotalQuantity);
            dest.writeString(this.uid);
            dest.writeDouble(this.weight);
            dest.writeInt(this.pigletTotalQuantity);
            dest.writeInt(this.levelAQuantity);
            dest.writeInt(this.levelBQuantity);
            // A null sourceBatchList is written as a length marker that createTypedArrayList reads
            // back as null.
            dest.writeTypedList(this.sourceBatchList);
            // The boxed fields go last and use writeValue, so null values survive the round trip.
            dest.writeValue(this.sowQuantity);
            dest.writeValue(this.boarQuantity);
            dest.writeValue(this.backcrossFlag);
        }

        /**
         * Overwrites every field of this instance from source with the same steps as the Parcel
         * constructor. The source must be positioned at the start of a record written by
         * writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.avgDayOfYear = source.readInt();
            this.avgWeight = source.readDouble();
            this.boarTotalQuantity = source.readInt();
            this.date = source.readString();
            this.farmId = source.readString();
            this.farmName = source.readString();
            this.mixTotalQuantity = source.readInt();
            this.otherTotalQuantity = source.readInt();
            this.quantity = source.readInt();
            this.sowTotalQuantity = source.readInt();
            this.uid = source.readString();
            this.weight = source.readDouble();
            this.pigletTotalQuantity = source.readInt();
            this.levelAQuantity = source.readInt();
            this.levelBQuantity = source.readInt();
            this.sourceBatchList = source.createTypedArrayList(PigBatchBaseModel.CREATOR);
            this.sowQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.boarQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.backcrossFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        /**
         * Called by CREATOR.createFromParcel when readList rebuilds each element of the outer
         * list.
         */
        protected ListBean(Parcel in) {
            this.avgDayOfYear = in.readInt();
            this.avgWeight = in.readDouble();
            this.boarTotalQuantity = in.readInt();
            this.date = in.readString();
            this.farmId = in.readString();
            this.farmName = in.readString();
            this.mixTotalQuantity = in.readInt();
            this.otherTotalQuantity = in.readInt();
            this.quantity = in.readInt();
            this.sowTotalQuantity = in.readInt();
            this.uid = in.readString();
            this.weight = in.readDouble();
            this.pigletTotalQuantity = in.readInt();
            this.levelAQuantity = in.readInt();
            this.levelBQuantity = in.readInt();
            this.sourceBatchList = in.createTypedArrayList(PigBatchBaseModel.CREATOR);
            this.sowQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.boarQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.backcrossFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        /**
         * readList finds this CREATOR through ListBean.class.getClassLoader() when the outer
         * object is unparcelled.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        dest.writeList(this.list);
    }

    public DifInBackupResult() {
    }

    /**
     * Reads the counters in write order, then fills a new ArrayList in place. Because the list is
     * assigned before readList runs, list is never null after unparcelling.
     */
    protected DifInBackupResult(Parcel in) {
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild the page from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<DifInBackupResult> CREATOR = new Parcelable.Creator<DifInBackupResult>() {
        @Override
        public DifInBackupResult createFromParcel(Parcel source) {
            return new DifInBackupResult(source);
        }

        @Override
        public DifInBackupResult[] newArray(int size) {
            return new DifInBackupResult[size];
        }
    };
}

/*
 * Paged history of semen scrap records: page counters plus a list of item beans, with the page and
 * each bean Parcelable so a whole page can be passed between Android components. The outer
 * writeToParcel writes the three counters and then hands the list to Parcel.writeList, which
 * writes each bean through that bean's own writeToParcel. The Parcel constructor reads the
 * counters in the same order and refills a new list with readList. It passes SemenScrapItemsBean's
 * class loader so the Parcel can find that bean's CREATOR. Each bean carries more fields than
 * SemenScrapEntity's item, including two Dates sent as epoch milliseconds.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SemenScrapHistoryResult implements Parcelable {
    /**
     * page, totalCount and totalPage are plain ints set through the setters or the parcel; nothing
     * here checks that page lies within totalPage or that the list size matches totalCount.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Null until set; writeList marks a null list, but the Parcel constructor always starts from
     * an empty ArrayList, so a null list reads back as an empty one.
     */
    private List<SemenScrapItemsBean> semenScrapItems;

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

    public List<SemenScrapItemsBean> getSemenScrapItems() {
        return semenScrapItems;
    }

    public void setSemenScrapItems(List<SemenScrapItemsBean> semenScrapItems) {
        this.semenScrapItems = semenScrapItems;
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
        // writeList writes each element with writeValue, which for a Parcelable records its class
        // name ahead of its fields so the reading side can find the matching CREATOR.
        dest.writeList(this.semenScrapItems);
    }

    public SemenScrapHistoryResult() {
    }

    protected SemenScrapHistoryResult(Parcel in) {
        this.page = in.readInt();
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // A new ArrayList is created first because readList appends into the list it is given
        // rather than returning one.
        this.semenScrapItems = new ArrayList<SemenScrapItemsBean>();
        // The class loader lets the Parcel resolve SemenScrapItemsBean and its CREATOR from the
        // class name that writeList recorded for each element.
        in.readList(this.semenScrapItems, SemenScrapItemsBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by name to rebuild a page from a Parcel;
     * newArray only allocates an empty typed array.
     */
    public static final Creator<SemenScrapHistoryResult> CREATOR = new Creator<SemenScrapHistoryResult>() {
        @Override
        public SemenScrapHistoryResult createFromParcel(Parcel source) {
            return new SemenScrapHistoryResult(source);
        }

        @Override
        public SemenScrapHistoryResult[] newArray(int size) {
            return new SemenScrapHistoryResult[size];
        }
    };

    /**
     * One history record. It has the same canEdit, currentStock, earnock, scrapQuantity,
     * semenBatchCode, stockDate, stockDetailId and stockId fields as
     * SemenScrapEntity.SemenScrapReqItem, but no scrapDate. It adds techId, materialId,
     * warehouseId, createDate, createManName, outQualityDays and stockDays. Here outQualityDays
     * and stockDays are Strings, not the ints used in SemenScrapListDataResult.SemenScrapRespBase.
     */
    public static class SemenScrapItemsBean implements Parcelable {
        private String canEdit;
        private int currentStock;
        private String earnock;
        private int scrapQuantity;
        private String semenBatchCode;
        /**
         * stockDate and createDate are the only fields not written directly; both use -1
         * milliseconds as the null marker.
         */
        private Date stockDate;
        private String stockDetailId;
        private String stockId;
        private String techId;
        private String materialId;
        private String warehouseId;
        private Date createDate;
        private String createManName;
        private String outQualityDays;
        private String stockDays;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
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

        public String getOutQualityDays() {
            return outQualityDays;
        }

        public void setOutQualityDays(String outQualityDays) {
            this.outQualityDays = outQualityDays;
        }

        public String getStockDays() {
            return stockDays;
        }

        public void setStockDays(String stockDays) {
            this.stockDays = stockDays;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public int getCurrentStock() {
            return currentStock;
        }

        public void setCurrentStock(int currentStock) {
            this.currentStock = currentStock;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getScrapQuantity() {
            return scrapQuantity;
        }

        public void setScrapQuantity(int scrapQuantity) {
            this.scrapQuantity = scrapQuantity;
        }

        public String getSemenBatchCode() {
            return semenBatchCode;
        }

        public void setSemenBatchCode(String semenBatchCode) {
            this.semenBatchCode = semenBatchCode;
        }

        public Date getStockDate() {
            return stockDate;
        }

        public void setStockDate(Date stockDate) {
            this.stockDate = stockDate;
        }

        public String getStockDetailId() {
            return stockDetailId;
        }

        public void setStockDetailId(String stockDetailId) {
            this.stockDetailId = stockDetailId;
        }

        public String getStockId() {
            return stockId;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        public String getTechId() {
            return techId;
        }

        public void setTechId(String techId) {
            this.techId = techId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.canEdit);
            dest.writeInt(this.currentStock);
            dest.writeString(this.earnock);
            dest.writeInt(this.scrapQuantity);
            dest.writeString(this.semenBatchCode);
            // A null stockDate becomes -1; otherwise its epoch milliseconds are written.
            dest.writeLong(this.stockDate != null ? this.stockDate.getTime() : -1);
            dest.writeString(this.stockDetailId);
            dest.writeString(this.stockId);
            dest.writeString(this.techId);
            // createDate uses the same -1-for-null encoding as stockDate.
            dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
            dest.writeString(this.createManName);
            dest.writeString(this.outQualityDays);
            dest.writeString(this.stockDays);
            dest.writeString(this.materialId);
            dest.writeString(this.warehouseId);
        }

        public SemenScrapItemsBean() {
        }

        /**
         * Reads the fifteen values in writeToParcel's order, ending with materialId and
         * warehouseId.
         */
        protected SemenScrapItemsBean(Parcel in) {
            this.canEdit = in.readString();
            this.currentStock = in.readInt();
            this.earnock = in.readString();
            this.scrapQuantity = in.readInt();
            this.semenBatchCode = in.readString();
            long tmpStockDate = in.readLong();
            // -1 turns back into a null stockDate; any other value becomes a Date.
            this.stockDate = tmpStockDate == -1 ? null : new Date(tmpStockDate);
            this.stockDetailId = in.readString();
            this.stockId = in.readString();
            this.techId = in.readString();
            long tmpCreateDate = in.readLong();
            // Same decoding for createDate; it must come after techId and before createManName to
            // match the write side.
            this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
            this.createManName = in.readString();
            this.outQualityDays = in.readString();
            this.stockDays = in.readString();
            this.materialId = in.readString();
            this.warehouseId = in.readString();
        }

        /**
         * Reached through createFromParcel, both directly and when the outer readList rebuilds
         * list elements by class name.
         */
        public static final Creator<SemenScrapItemsBean> CREATOR = new Creator<SemenScrapItemsBean>() {
            @Override
            public SemenScrapItemsBean createFromParcel(Parcel source) {
                return new SemenScrapItemsBean(source);
            }

            @Override
            public SemenScrapItemsBean[] newArray(int size) {
                return new SemenScrapItemsBean[size];
            }
        };
    }
}

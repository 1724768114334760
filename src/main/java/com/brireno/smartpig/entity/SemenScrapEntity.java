/*
 * Holds paged semen scrap data as two lists of one item type, and makes that item Parcelable so
 * single records can be passed between Android components. Only the nested item can be written to
 * a Parcel; the outer object, including what it inherits from PageResult, has no parcel support.
 * Each item makes a round trip by writing its fields in a fixed order in writeToParcel. Its Parcel
 * constructor, which CREATOR calls, reads them back in that same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class SemenScrapEntity extends PageResult {
    /**
     * Both lists hold SemenScrapReqItem and are independent of each other: setting one leaves the
     * other unchanged, and each stays null until set.
     */
    private List<SemenScrapReqItem> semenScrapItems;
    private List<SemenScrapReqItem> semenScrapReqItems;

    public List<SemenScrapReqItem> getSemenScrapItems() {
        return semenScrapItems;
    }

    public void setSemenScrapItems(List<SemenScrapReqItem> semenScrapItems) {
        this.semenScrapItems = semenScrapItems;
    }

    public List<SemenScrapReqItem> getSemenScrapReqItems() {
        return semenScrapReqItems;
    }

    public void setSemenScrapReqItems(List<SemenScrapReqItem> semenScrapReqItems) {
        this.semenScrapReqItems = semenScrapReqItems;
    }

    /**
     * One scrap record. The no-argument constructor leaves ints at 0 and objects at null, and a
     * Parcel round trip keeps null Strings and a null stockDate.
     */
    public static class SemenScrapReqItem implements Parcelable{
        private int currentStock;
        private String scrapDate;
        private int scrapQuantity;
        private String earnock;
        private String semenBatchCode;
        private String stockDetailId;
        private String stockId;
        /**
         * The only field that is neither a primitive nor a String, so writeToParcel encodes it as
         * a long.
         */
        private Date stockDate;
        private String canEdit;

        public int getCurrentStock() {
            return currentStock;
        }

        public void setCurrentStock(int currentStock) {
            this.currentStock = currentStock;
        }

        public String getScrapDate() {
            return scrapDate;
        }

        public void setScrapDate(String scrapDate) {
            this.scrapDate = scrapDate;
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

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public Date getStockDate() {
            return stockDate;
        }

        public void setStockDate(Date stockDate) {
            this.stockDate = stockDate;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.currentStock);
            dest.writeString(this.scrapDate);
            dest.writeInt(this.scrapQuantity);
            dest.writeString(this.earnock);
            dest.writeString(this.semenBatchCode);
            dest.writeString(this.stockDetailId);
            dest.writeString(this.stockId);
            // Parcel has no Date writer, so the date is written as epoch milliseconds, with -1
            // standing for null; a null stockDate writes -1 and reads back as null.
            dest.writeLong(this.stockDate != null ? this.stockDate.getTime() : -1);
            dest.writeString(this.canEdit);
        }

        public SemenScrapReqItem() {
        }

        /**
         * Used by CREATOR; mirrors writeToParcel step for step.
         */
        protected SemenScrapReqItem(Parcel in) {
            this.currentStock = in.readInt();
            this.scrapDate = in.readString();
            this.scrapQuantity = in.readInt();
            this.earnock = in.readString();
            this.semenBatchCode = in.readString();
            this.stockDetailId = in.readString();
            this.stockId = in.readString();
            long tmpStockDate = in.readLong();
            // Turns the -1 marker back into null; any other long becomes a Date that many
            // milliseconds after the epoch.
            this.stockDate = tmpStockDate == -1 ? null : new Date(tmpStockDate);
            this.canEdit = in.readString();
        }

        /**
         * Android finds this public static final field by name to rebuild items from a Parcel;
         * newArray only allocates an array of nulls for typed array reads.
         */
        public static final Creator<SemenScrapReqItem> CREATOR = new Creator<SemenScrapReqItem>() {
            @Override
            public SemenScrapReqItem createFromParcel(Parcel source) {
                return new SemenScrapReqItem(source);
            }

            @Override
            public SemenScrapReqItem[] newArray(int size) {
                return new SemenScrapReqItem[size];
            }
        };
    }
}

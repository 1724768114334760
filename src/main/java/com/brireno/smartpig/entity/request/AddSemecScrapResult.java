/*
 * Wraps a list of semen scrap line items so the whole set can pass between Android components as
 * one Parcelable. The outer class parcels only its list: it writes it with writeTypedList and
 * rebuilds it with createTypedArrayList and the nested SemenScrapReqItemsBean.CREATOR. Each item
 * writes and reads its seventeen fields in one fixed order. Because the outer read relies on the
 * inner CREATOR, changing the item's layout changes the parcel of every wrapper that contains it.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddSemecScrapResult implements Parcelable {

    /**
     * Declared as List, but createTypedArrayList rebuilds it as an ArrayList, so after a parcel
     * round trip the concrete list type can differ from the one that was set.
     */
    private List<SemenScrapReqItemsBean> semenScrapReqItems;

    public List<SemenScrapReqItemsBean> getSemenScrapReqItems() {
        return semenScrapReqItems;
    }

    public void setSemenScrapReqItems(List<SemenScrapReqItemsBean> semenScrapReqItems) {
        this.semenScrapReqItems = semenScrapReqItems;
    }

    /**
     * One scrap line: identifiers for animal, company, farm, house, warehouse, stock, stock detail
     * and material, plus quantities and date strings. The class is static, so it can be created
     * and parceled without an outer instance.
     */
    public static class SemenScrapReqItemsBean implements Parcelable {

        private String animalId;
        private String companyId;
        /**
         * currentStock and scrapQuantity are the only ints and default to 0. stockNum, stockDays
         * and outQualityDays are strings, so they can be null and nothing here compares them
         * numerically.
         */
        private int currentStock;
        private String earnock;
        private String farmId;
        private String houseId;
        private String scrapDate;
        private int scrapQuantity;
        private String semenBatchCode;
        private String stockDetailId;
        private String stockId;
        private String warehouseId;
        /**
         * stockNum, oldDate, materialId, outQualityDays and stockDays come after warehouseId in
         * both writeToParcel and the Parcel constructor, matching their place in this field list.
         */
        private String stockNum;
        private String oldDate;
        private String materialId;
        private String outQualityDays;
        private String stockDays;

        public String getOutQualityDays() {
            return outQualityDays;
        }

        public void setOutQualityDays(String outQualityDays) {
            this.outQualityDays = outQualityDays;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getOldDate() {
            return oldDate;
        }

        public void setOldDate(String oldDate) {
            this.oldDate = oldDate;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getStockDays() {
            return stockDays;
        }

        public void setStockDays(String stockDays) {
            this.stockDays = stockDays;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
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

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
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

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        /**
         * The no-arg constructor leaves both ints at 0 and every string null until the setters
         * run.
         */
        public SemenScrapReqItemsBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout follows field-declaration order, not getter order: fifteen strings and
            // two ints, with currentStock third and scrapQuantity eighth. The Parcel constructor
            // reads the same slots, so moving either int, or adding a field in only one method,
            // makes every later read land on the wrong value.
            dest.writeString(this.animalId);
            dest.writeString(this.companyId);
            dest.writeInt(this.currentStock);
            dest.writeString(this.earnock);
            dest.writeString(this.farmId);
            dest.writeString(this.houseId);
            dest.writeString(this.scrapDate);
            dest.writeInt(this.scrapQuantity);
            dest.writeString(this.semenBatchCode);
            dest.writeString(this.stockDetailId);
            dest.writeString(this.stockId);
            dest.writeString(this.warehouseId);
            dest.writeString(this.stockNum);
            dest.writeString(this.oldDate);
            dest.writeString(this.materialId);
            dest.writeString(this.outQualityDays);
            dest.writeString(this.stockDays);
        }

        /**
         * Reads the seventeen values in exactly the write order. If scrapDate and scrapQuantity
         * were swapped here, the seventh slot, a string, would be read as an int, and every field
         * after it would shift.
         */
        protected SemenScrapReqItemsBean(Parcel in) {
            this.animalId = in.readString();
            this.companyId = in.readString();
            this.currentStock = in.readInt();
            this.earnock = in.readString();
            this.farmId = in.readString();
            this.houseId = in.readString();
            this.scrapDate = in.readString();
            this.scrapQuantity = in.readInt();
            this.semenBatchCode = in.readString();
            this.stockDetailId = in.readString();
            this.stockId = in.readString();
            this.warehouseId = in.readString();
            this.stockNum = in.readString();
            this.oldDate = in.readString();
            this.materialId = in.readString();
            this.outQualityDays = in.readString();
            this.stockDays = in.readString();
        }

        /**
         * This field must be public static final and named CREATOR so Android, and the outer
         * class's createTypedArrayList, can rebuild items. It hands the Parcel to the protected
         * constructor.
         */
        public static final Parcelable.Creator<SemenScrapReqItemsBean> CREATOR = new Parcelable.Creator<SemenScrapReqItemsBean>() {
            @Override
            public SemenScrapReqItemsBean createFromParcel(Parcel source) {
                return new SemenScrapReqItemsBean(source);
            }

            @Override
            public SemenScrapReqItemsBean[] newArray(int size) {
                return new SemenScrapReqItemsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the list size and then each element through its own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.semenScrapReqItems);
    }

    /**
     * The no-arg constructor leaves the item list null until setSemenScrapReqItems is called.
     */
    public AddSemecScrapResult() {
    }

    protected AddSemecScrapResult(Parcel in) {
        // Must use SemenScrapReqItemsBean.CREATOR, the creator for the type written above, so each
        // element is read with the matching field layout.
        this.semenScrapReqItems = in.createTypedArrayList(SemenScrapReqItemsBean.CREATOR);
    }

    /**
     * The framework finds this outer creator by the name CREATOR. It delegates to the Parcel
     * constructor, which rebuilds the item list.
     */
    public static final Parcelable.Creator<AddSemecScrapResult> CREATOR = new Parcelable.Creator<AddSemecScrapResult>() {
        @Override
        public AddSemecScrapResult createFromParcel(Parcel source) {
            return new AddSemecScrapResult(source);
        }

        @Override
        public AddSemecScrapResult[] newArray(int size) {
            return new AddSemecScrapResult[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means neither the wrapper nor its items hold file descriptors.
        return 0;
    }
}

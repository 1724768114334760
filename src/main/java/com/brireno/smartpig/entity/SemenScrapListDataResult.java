/*
 * Plain paged result holding page counters and a list of SemenScrapRespBase entries. Unlike
 * SemenScrapHistoryResult it is not Parcelable, so it has no field-order rules. Its entries hold
 * stockDays and outQualityDays as ints and add a mutable check flag that the other scrap types
 * lack.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class SemenScrapListDataResult {
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Null until set; the getter returns the stored list itself, so a caller that changes it
     * changes this result.
     */
    private List<SemenScrapRespBase> semenScrapResps;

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

    public List<SemenScrapRespBase> getSemenScrapResps() {
        return semenScrapResps;
    }

    public void setSemenScrapResps(List<SemenScrapRespBase> semenScrapResps) {
        this.semenScrapResps = semenScrapResps;
    }



    /**
     * A non-static inner class, so each instance is tied to an enclosing SemenScrapListDataResult;
     * code outside must create one as outer.new SemenScrapRespBase().
     */
    public class SemenScrapRespBase{
        private String animalId;
        private int currentStock;
        private String earnock;
        private String semenBatchCode;
        private String warehouseId;
        private String materialId;
        private int stockDays; // 库存天数
        private int outQualityDays; // 超保质期天数
        private Date stockDate; // 库存日期
        /**
         * Defaults to false and changes only through setCheck; replacing the outer list does not
         * reset it on existing entries.
         */
        private boolean check;// 是否选中Item

        public Date getStockDate() {
            return stockDate;
        }

        public void setStockDate(Date stockDate) {
            this.stockDate = stockDate;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getCurrentStock() {
            return currentStock;
        }

        public void setCurrentStock(int currentStock) {
            this.currentStock = currentStock;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getSemenBatchCode() {
            return semenBatchCode;
        }

        public void setSemenBatchCode(String semenBatchCode) {
            this.semenBatchCode = semenBatchCode;
        }

        public int getStockDays() {
            return stockDays;
        }

        public void setStockDays(int stockDays) {
            this.stockDays = stockDays;
        }

        public int getOutQualityDays() {
            return outQualityDays;
        }

        public void setOutQualityDays(int outQualityDays) {
            this.outQualityDays = outQualityDays;
        }
    }

}

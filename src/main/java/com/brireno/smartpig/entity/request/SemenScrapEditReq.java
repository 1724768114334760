/*
 * Edit payload naming a stock, a stock detail and a semen batch code together with a scrap
 * quantity. The int setter accepts any value, including zero or negative.
 */
package com.brireno.smartpig.entity.request;

public class SemenScrapEditReq {
    private int scrapQuantity;
    private String semenBatchCode;
    private String stockDetailId;
    private String stockId;

    public void setScrapQuantity(int scrapQuantity) {
        this.scrapQuantity = scrapQuantity;
    }

    public void setSemenBatchCode(String semenBatchCode) {
        this.semenBatchCode = semenBatchCode;
    }

    public void setStockDetailId(String stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }
}

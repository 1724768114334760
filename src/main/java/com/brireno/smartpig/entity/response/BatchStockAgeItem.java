/*
 * One row pairing a batch code with a stock count and an age in days.
 */
package com.brireno.smartpig.entity.response;

public class BatchStockAgeItem {
    private String batchCode;
    /**
     * Uses Integer wrappers rather than int, so a missing count or age stays null instead of
     * reading as zero. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer stockCount;
    private Integer ageDay;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public Integer getStockCount() {
        return stockCount;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }
}

/*
 * Holds the result of a batch weight calculation as a plain list of per-batch items. Unlike the
 * other entities here it does not implement Parcelable, so it cannot be put into an Intent or
 * Bundle as a Parcelable.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DeathCalculateBatchWeightResult {

    /**
     * Stays null until set, because nothing in this class creates an empty default list.
     */
    private List<ScalageCaculateItemsBean> scalageCaculateItems;
    public List<ScalageCaculateItemsBean> getScalageCaculateItems() {
        return scalageCaculateItems;
    }
    public void setScalageCaculateItems(List<ScalageCaculateItemsBean> scalageCaculateItems) {
        this.scalageCaculateItems = scalageCaculateItems;
    }

    /**
     * Static nested class, so it can be instantiated without an outer instance. Its fields are set
     * independently, and nothing here keeps batchAvgWeight consistent with batchWeight and
     * quantity.
     */
    public static class ScalageCaculateItemsBean {
        private int ageDay;
        /**
         * Stored as a double, so sums or averages computed from it carry floating-point rounding.
         */
        private double batchAvgWeight;
        private String batchCode;
        private String batchId;
        private String batchType;
        private double batchWeight;
        private int quantity;
        public int getAgeDay() {
            return ageDay;
        }
        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
        }
        public String getBatchType() {
            return batchType;
        }
        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }
        public double getBatchAvgWeight() {
            return batchAvgWeight;
        }
        public void setBatchAvgWeight(double batchAvgWeight) {
            this.batchAvgWeight = batchAvgWeight;
        }
        public String getBatchCode() {
            return batchCode;
        }
        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }
        public String getBatchId() {
            return batchId;
        }
        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }
        public double getBatchWeight() {
            return batchWeight;
        }
        public void setBatchWeight(double batchWeight) {
            this.batchWeight = batchWeight;
        }
        public int getQuantity() {
            return quantity;
        }
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}

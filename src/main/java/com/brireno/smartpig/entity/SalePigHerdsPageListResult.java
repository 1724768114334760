/*
 * Holds a list of result rows, each describing a group of pigs by unit, house, batch, type, head
 * count and average age in days. Both classes have getters only, with no setters or constructors
 * that take values.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SalePigHerdsPageListResult {
    private List<SalePigHerdsResult> resultList;

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it affect this
     * object; it is null if never set.
     */
    public List<SalePigHerdsResult> getResultList() {
        return resultList;
    }

    public static class SalePigHerdsResult {
        private String unitName;
        private String batchCode;
        /**
         * avgAgeDays and quantity are primitives, so a missing value reads as 0 rather than null.
         */
        private int avgAgeDays;
        private String pigTypeName;
        private String houseName;
        private int quantity;
        private String pigType;
        private String batchId;

        public String getUnitName() {
            return unitName;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public int getAvgAgeDays() {
            return avgAgeDays;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public String getHouseName() {
            return houseName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPigType() {
            return pigType;
        }

        public String getBatchId() {
            return batchId;
        }
    }
}

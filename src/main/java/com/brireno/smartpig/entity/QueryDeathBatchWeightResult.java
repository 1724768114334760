/*
 * Result holding a count and a list of ListBean rows, both read-only; nothing in this class ties
 * resultCount to the size of the list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class QueryDeathBatchWeightResult {
    private int resultCount;
    private List<ListBean> list;

    public int getResultCount() {
        return resultCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested row: ageDay and quantity are primitives that default to 0, and the ids, codes
     * and type are strings.
     */
    public static class ListBean {
        private int ageDay;
        private String batchCode;
        private int quantity;
        private String batchId;
        private String batchType;

        public int getAgeDay() {
            return ageDay;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getBatchType() {
            return batchType;
        }
    }
}

/*
 * Holds a list of batch rows, each with a code, an id and a head count.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TreatPigQueryBatchResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCode;
        /**
         * A primitive, so it reads as 0 when unset.
         */
        private int quantity;
        private String batchId;

        public String getBatchCode() {
            return batchCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        /**
         * The batch suggestion list is an ArrayAdapter, which shows each row through toString.
         */
        @Override
        public String toString() {
            // Returns null when batchCode is unset.
            return batchCode;
        }
    }
}

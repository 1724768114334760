/*
 * Wraps a list of batch rows, each giving a batch code, batch id, batch type name and quantity,
 * all read-only and filled reflectively.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class HealthCarePigInteractorResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCode;
        /**
         * Primitive int, so a quantity missing from the source reads as 0 rather than null.
         */
        private int quantity;
        private String batchId;
        private String batchTypeName;

        public String getBatchCode() {
            return batchCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getBatchTypeName() {
            return batchTypeName;
        }
    }
}

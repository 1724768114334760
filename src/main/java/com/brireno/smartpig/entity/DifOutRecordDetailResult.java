/*
 * Groups detail rows two levels deep: the outer list holds one entry per batchCode, and each entry
 * holds its own list of rows giving quantities, a batch id, a dayOfYear value, and house and unit
 * ids and names. Every field is read through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DifOutRecordDetailResult {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String batchCode;
        /**
         * This inner field shares the name list with the outer one but holds ListBean rows, not
         * ListBeanX groups.
         */
        private List<ListBean> list;

        public String getBatchCode() {
            return batchCode;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int quantity;
            private String batchId;
            private int dayOfYear;
            /**
             * levelAQuantity and levelBQuantity are boxed Integers and may be null; unboxing
             * either into an int without a check throws NullPointerException, whereas quantity and
             * pigletQuantity default to 0.
             */
            private Integer levelAQuantity;
            private Integer levelBQuantity;
            private String houseName;
            private String unitName;
            private String houseId;
            private String unitId;
            private int pigletQuantity;

            public int getQuantity() {
                return quantity;
            }

            public String getBatchId() {
                return batchId;
            }

            public int getDayOfYear() {
                return dayOfYear;
            }

            public Integer getLevelAQuantity() {
                return levelAQuantity;
            }

            public Integer getLevelBQuantity() {
                return levelBQuantity;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getHouseId() {
                return houseId;
            }

            public String getUnitId() {
                return unitId;
            }

            public int getPigletQuantity() {
                return pigletQuantity;
            }
        }
    }
}

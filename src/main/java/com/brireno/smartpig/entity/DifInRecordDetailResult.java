/*
 * Holds a list of batch groups. Each group has a batchCode, batchLeaders as BatchRelLeaderItemReq
 * objects, two description strings and its own list of detail rows. A detail row gives quantities,
 * house and unit names, dayOfYear, pigletQuantity and a creation date string. The two level counts
 * are the only values with setters, so they can be edited on a row while everything else stays as
 * received.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;

import java.util.List;

public class DifInRecordDetailResult {
    /**
     * The outer list of groups; the inner ListBeanX.list holds the rows, so callers walk two
     * levels.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String batchCode;
        /**
         * This field has the same name, list, as the outer class's field, but it sits one level
         * down and holds a different element type.
         */
        private List<ListBeanX.ListBean> list;
        private List<BatchRelLeaderItemReq> batchLeaders;
        private String reserveSegmentDesc;
        private String personalBredDesc;

        public String getBatchCode() {
            return batchCode;
        }

        public List<ListBeanX.ListBean> getList() {
            return list;
        }

        public List<BatchRelLeaderItemReq> getBatchLeaders() {
            return batchLeaders;
        }

        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        public String getPersonalBredDesc() {
            return personalBredDesc;
        }

        public static class ListBean {
            /**
             * quantity, levelAQuantity and levelBQuantity are boxed Integers and may be null,
             * while dayOfYear and pigletQuantity are primitives that read 0 when absent.
             */
            private Integer quantity;
            private String uid;
            private int dayOfYear;
            private Integer levelAQuantity;
            private Integer levelBQuantity;
            private String houseName;
            private String unitName;
            private int pigletQuantity;
            private String createDateStr;

            public Integer getQuantity() {
                return quantity;
            }

            public String getUid() {
                return uid;
            }

            public int getDayOfYear() {
                return dayOfYear;
            }

            public Integer getLevelAQuantity() {
                return levelAQuantity;
            }

            /**
             * Passing null clears the level count; any Integer is accepted with no range check.
             */
            public void setLevelAQuantity(Integer levelAQuantity) {
                this.levelAQuantity = levelAQuantity;
            }

            public Integer getLevelBQuantity() {
                return levelBQuantity;
            }

            public void setLevelBQuantity(Integer levelBQuantity) {
                this.levelBQuantity = levelBQuantity;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getUnitName() {
                return unitName;
            }

            public int getPigletQuantity() {
                return pigletQuantity;
            }

            public String getCreateDateStr() {
                return createDateStr;
            }
        }
    }
}

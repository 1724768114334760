/*
 * A page of records that extends PageResult, which supplies the paging fields. Each record carries
 * a quantity, weights, dates, the creator, the outgoing farm, deviant reason fields, batchLeaders,
 * an outPlanNo and a list of item rows. Each item row gives a pig status and type name, the target
 * house and unit, a quantity and a batchCode. All data is read through getters; nothing has a
 * setter.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DifInBoarRecordResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int quantity;
        /**
         * canEdit is a String rather than a boolean, so callers compare its text.
         */
        private String canEdit;
        private String uid;
        /**
         * avgWeight and totalWeight are boxed Doubles and may be null; unboxing one without a
         * check throws NullPointerException.
         */
        private Double avgWeight;
        private String operationStatus;
        private String eventDate;
        private String createManName;
        private String createTime;
        private String outFarmName;
        private Double totalWeight;
        private String reserveSegmentDesc;
        /**
         * batchLeaders is a list of plain strings, unlike DifInRecordDetailResult, which holds
         * BatchRelLeaderItemReq objects.
         */
        private List<String> batchLeaders;
        /**
         * deviantReasonId, deviantRemark and deviantReasonName are three separate fields; the id
         * is not resolved to the name here.
         */
        private String deviantReasonId;
        private String deviantRemark;
        private String deviantReasonName;
        private String outPlanNo;
        /**
         * The record's item rows, typed through the nested class; this is null when absent.
         */
        private List<ListBean.InSearchItemExListBean> inSearchItemExList;

        public int getQuantity() {
            return quantity;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public String getUid() {
            return uid;
        }

        public Double getAvgWeight() {
            return avgWeight;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getCreateManName() {
            return createManName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOutFarmName() {
            return outFarmName;
        }

        public Double getTotalWeight() {
            return totalWeight;
        }

        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        public List<String> getBatchLeaders() {
            return batchLeaders;
        }

        public String getDeviantReasonId() {
            return deviantReasonId;
        }

        public String getDeviantRemark() {
            return deviantRemark;
        }

        public String getDeviantReasonName() {
            return deviantReasonName;
        }

        public String getOutPlanNo() {
            return outPlanNo;
        }

        public List<ListBean.InSearchItemExListBean> getInSearchItemExList() {
            return inSearchItemExList;
        }

        /**
         * One item row of a record; its quantity is per row, and the class does not check that the
         * rows add up to the record's quantity.
         */
        public static class InSearchItemExListBean {
            private String pigStatusName;
            private String pigTypeName;
            private String toHouseName;
            private String toUnitName;
            /**
             * A primitive int, so an absent value reads as 0.
             */
            private int quantity;
            private String batchCode;

            public String getPigStatusName() {
                return pigStatusName;
            }

            public String getPigTypeName() {
                return pigTypeName;
            }

            public String getToHouseName() {
                return toHouseName;
            }

            public String getToUnitName() {
                return toUnitName;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getBatchCode() {
                return batchCode;
            }
        }
    }
}

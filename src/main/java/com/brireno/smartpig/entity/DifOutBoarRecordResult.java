/*
 * Holds one page of outbound records by adding a list of rows to PageResult; each row exposes
 * status, ids, people, dates, weights, quantity, target farm and deviation details through getters
 * only. Flags such as canEdit, isMakeUp, operationStatus and transferStatus are kept as Strings,
 * so callers compare text rather than booleans or numbers.
 */
package com.brireno.smartpig.entity;

import java.math.BigDecimal;
import java.util.List;

public class DifOutBoarRecordResult extends PageResult {
    private List<OutListBean> outList;

    public List<OutListBean> getOutList() {
        return outList;
    }

    public static class OutListBean {
        private String operationStatus;
        private String uid;
        /**
         * canEdit is text, not a boolean, so a check must compare its value, and an unset field
         * reads null rather than false.
         */
        private String canEdit;
        private String createManName;
        private String createDate;
        private String eventDate;
        private String transferStatus;
        /**
         * avgWeight and totalWeight are BigDecimal, so decimal weights keep their exact digits;
         * both may be null, and calling a method on them needs a null check first.
         */
        private BigDecimal avgWeight;
        private BigDecimal totalWeight;
        private String toFarmName;
        /**
         * quantity is a primitive int and reads 0 when absent, so a real zero cannot be told apart
         * from a missing value.
         */
        private int quantity;
        private String isMakeUp;
        private String deviantReasonId;
        private String deviantReasonName;
        private String deviantRemark;
        private String outPlanNo;

        public String getOperationStatus() {
            return operationStatus;
        }

        public String getUid() {
            return uid;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public String getCreateManName() {
            return createManName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getTransferStatus() {
            return transferStatus;
        }

        public BigDecimal getAvgWeight() {
            return avgWeight;
        }

        public BigDecimal getTotalWeight() {
            return totalWeight;
        }

        public String getToFarmName() {
            return toFarmName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getIsMakeUp() {
            return isMakeUp;
        }

        public String getDeviantReasonId() {
            return deviantReasonId;
        }

        public String getDeviantReasonName() {
            return deviantReasonName;
        }

        public String getDeviantRemark() {
            return deviantRemark;
        }

        public String getOutPlanNo() {
            return outPlanNo;
        }
    }
}

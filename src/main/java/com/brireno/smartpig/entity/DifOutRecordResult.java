package com.brireno.smartpig.entity;

import java.util.List;

public class DifOutRecordResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int quantity;
        private String uid;
        private String outUserName;
        private int dayOfYear;
        private double avgWeight;
        private double weight;
        private int sowQuantity;
        private int boarQuantity;
        private String date;
        private String toFarmName;
        private String statusStr;
        private String canDelete;
        private String schedulePigletPlanId;
        private String schedulePigletPlanDesc;
        private String reasonDesc;
        private String reasonRemark;
        private String reason;
        private String createTimeStr;
        private boolean isFill;

        public int getQuantity() {
            return quantity;
        }

        public String getUid() {
            return uid;
        }

        public String getOutUserName() {
            return outUserName;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public double getWeight() {
            return weight;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public String getDate() {
            return date;
        }

        public String getToFarmName() {
            return toFarmName;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getCanDelete() {
            return canDelete;
        }

        public String getSchedulePigletPlanId() {
            return schedulePigletPlanId;
        }

        public String getSchedulePigletPlanDesc() {
            return schedulePigletPlanDesc;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getReasonRemark() {
            return reasonRemark;
        }

        public String getReason() {
            return reason;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public boolean isIsFill() {
            return isFill;
        }
    }
}

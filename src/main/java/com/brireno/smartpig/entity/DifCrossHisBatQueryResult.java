package com.brireno.smartpig.entity;

import java.util.List;

public class DifCrossHisBatQueryResult {
    private List<LstBatchInfoBean> lstBatchInfo;

    public List<LstBatchInfoBean> getLstBatchInfo() {
        return lstBatchInfo;
    }

    public static class LstBatchInfoBean {
        private String uid;
        private String batchCode;
        private Integer quantity;
        private int dayOfYear;
        private String batchTypeStr;

        public String getUid() {
            return uid;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public String getBatchTypeStr() {
            return batchTypeStr;
        }
    }
}

package com.brireno.smartpig.entity;

import java.util.List;

public class BatchInfoResult {
    private List<BatchInfoResult.BatchInfo> lstBatchInfo;

    public List<BatchInfoResult.BatchInfo> getLstBatchInfo() {
        return lstBatchInfo;
    }

    public static class BatchInfo {
        private String batchCode;
        private String uid;

        public String getBatchCode() {
            return batchCode;
        }

        public String getUid() {
            return uid;
        }
    }
}

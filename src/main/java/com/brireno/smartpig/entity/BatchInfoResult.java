package com.brireno.smartpig.entity;

import java.util.List;

public class BatchInfoResult {
    private List<BatchInfo> lstBatchInfo;

    public List<BatchInfo> getLstBatchInfo() {
        return lstBatchInfo;
    }

    /**
     * The top-level BatchInfo row under the name the batch searches use.
     */
    public static class BatchInfo extends com.brireno.smartpig.entity.BatchInfo {
        /**
         * The batch suggestion list is an ArrayAdapter, which shows each row through toString.
         */
        @Override
        public String toString() {
            return getBatchCode();
        }
    }
}

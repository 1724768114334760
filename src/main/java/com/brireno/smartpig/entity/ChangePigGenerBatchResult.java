/*
 * Wraps a list of batch rows, each with a batchCode, a batchId and a backcrossFlag, read through
 * getters.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ChangePigGenerBatchResult {
    private List<SalePigBatchItemsBean> salePigBatchItems;

    public List<SalePigBatchItemsBean> getSalePigBatchItems() {
        return salePigBatchItems;
    }

    public static class SalePigBatchItemsBean {
        private String batchCode;
        private String batchId;
        /**
         * backcrossFlag is a primitive boolean, so it reads false until a value is set.
         */
        private boolean backcrossFlag;

        public String getBatchCode() {
            return batchCode;
        }

        public String getBatchId() {
            return batchId;
        }

        public boolean getBackcrossFlag() {
            return backcrossFlag;
        }
    }
}

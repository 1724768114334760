/*
 * Wraps a list of batch entries, each holding a batch code and an id; the entry's toString returns
 * only the code.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class NannyBatchNumberResult {

    private List<NurseHouseListBean> nurseHouseList;

    public List<NurseHouseListBean> getNurseHouseList() {
        return nurseHouseList;
    }

    public void setNurseHouseList(List<NurseHouseListBean> nurseHouseList) {
        this.nurseHouseList = nurseHouseList;
    }

    public static class NurseHouseListBean {

        private String batchCode;
        private String batchId;

        /**
         * Returns batchCode alone, so any view that renders the entry through toString shows the
         * code and not the id. A null code yields null.
         */
        @Override
        public String toString() {
            return batchCode;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }
    }
}

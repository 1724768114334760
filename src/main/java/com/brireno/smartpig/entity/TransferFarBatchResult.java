/*
 * Wraps a list of batch items, each pairing a farr batch id and code with a wean batch id and
 * code, plus a flag read from the JSON key default. Items print as their farr batch code, so views
 * that label entries by toString can show them directly.
 */
package com.brireno.smartpig.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferFarBatchResult {


    private List<SowTransferBatchItemListBean> sowTransferBatchItemList;

    public List<SowTransferBatchItemListBean> getSowTransferBatchItemList() {
        return sowTransferBatchItemList;
    }

    public void setSowTransferBatchItemList(List<SowTransferBatchItemListBean> sowTransferBatchItemList) {
        this.sowTransferBatchItemList = sowTransferBatchItemList;
    }

    public static class SowTransferBatchItemListBean {
        /**
         * farrBatchId : string
         * farrBatchCode : string
         * weanBatchCode : string
         * weanBatchId : string
         */

        private String farrBatchId;
        private String farrBatchCode;
        private String weanBatchCode;
        private String weanBatchId;

        /**
         * default is a Java keyword, so the field is named defaultX and Gson's SerializedName maps
         * the JSON key default onto it; a missing key leaves it false.
         */
        @SerializedName("default")
        private boolean defaultX;

        /**
         * Returns only farrBatchCode, so any widget that labels items by toString shows the batch
         * code; it returns null when no code was set.
         */
        @Override
        public String toString() {
            return farrBatchCode;
        }


        public boolean isDefaultX() {
            return defaultX;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public String getFarrBatchId() {
            return farrBatchId;
        }

        public void setFarrBatchId(String farrBatchId) {
            this.farrBatchId = farrBatchId;
        }

        public String getFarrBatchCode() {
            return farrBatchCode;
        }

        public void setFarrBatchCode(String farrBatchCode) {
            this.farrBatchCode = farrBatchCode;
        }

        public String getWeanBatchCode() {
            return weanBatchCode;
        }

        public void setWeanBatchCode(String weanBatchCode) {
            this.weanBatchCode = weanBatchCode;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public void setWeanBatchId(String weanBatchId) {
            this.weanBatchId = weanBatchId;
        }
    }
}

/*
 * Builds a death submission by weight from one date, a farm, a total weight and a list of
 * per-batch entries, each of which can carry its own list of attachments. Callers fill the nested
 * BatchScalageInfosBean and PigAttachmentsReqsBean objects through setters and then attach the
 * lists to the outer object. No getter reads anything back.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class SubmitScalageDeathReq {
    private String deathDate;
    private String farmId;
    /**
     * A boxed Double, so it stays null when unset, while the per-batch weights are primitive
     * doubles that default to 0.0.
     */
    private Double batchTotalWeight;
    private List<BatchScalageInfosBean> batchScalageInfos;

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setBatchTotalWeight(Double batchTotalWeight) {
        this.batchTotalWeight = batchTotalWeight;
    }

    public void setBatchScalageInfos(List<BatchScalageInfosBean> batchScalageInfos) {
        this.batchScalageInfos = batchScalageInfos;
    }

    public static class BatchScalageInfosBean {
        private int ageDay;
        private String batchType;
        /**
         * Stored as given; nothing here computes it from batchWeight and quantity or checks that
         * the three values agree.
         */
        private double batchAvgWeight;
        private String batchCode;
        private String batchId;
        private double batchWeight;
        private int quantity;
        private List<PigAttachmentsReqsBean> pigAttachmentsReqs;

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public void setBatchAvgWeight(double batchAvgWeight) {
            this.batchAvgWeight = batchAvgWeight;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setBatchWeight(double batchWeight) {
            this.batchWeight = batchWeight;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setPigAttachmentsReqs(List<PigAttachmentsReqsBean> pigAttachmentsReqs) {
            this.pigAttachmentsReqs = pigAttachmentsReqs;
        }

        public static class PigAttachmentsReqsBean {
            private String pHash;
            /**
             * Typed Object, so any value or null is accepted.
             */
            private Object saveAddress;

            /**
             * The setter is named setpHash with a lowercase p, matching the field pHash as it
             * stands.
             */
            public void setpHash(String pHash) {
                this.pHash = pHash;
            }

            public void setSaveAddress(Object saveAddress) {
                this.saveAddress = saveAddress;
            }
        }
    }
}

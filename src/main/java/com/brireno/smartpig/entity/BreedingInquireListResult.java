/*
 * Holds overall pig, sow and boar counts together with a list of per-batch rows, each giving a
 * batch, its source batch and that batch's sow and boar counts. No code here relates the top-level
 * counts to the per-batch ones. Both the outer result and each row override toString; the outer
 * one embeds the list, whose text is built from each row's toString.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BreedingInquireListResult {

    private int pigCount;
    private int sowCount;
    private int boarCount;
    private List<PigletDocStatResultList> pigletDocStatResultList;

    /**
     * Printing the list here calls the List's own toString, which calls each row's toString in
     * turn; a null list prints as null.
     */
    @Override
    public String toString() {
        return "BreedingInquireListResult{" +
                "pigCount=" + pigCount +
                ", sowCount=" + sowCount +
                ", boarCount=" + boarCount +
                ", pigletDocStatResultList=" + pigletDocStatResultList +
                '}';
    }

    public int getPigCount() {
        return pigCount;
    }

    public void setPigCount(int pigCount) {
        this.pigCount = pigCount;
    }

    public int getSowCount() {
        return sowCount;
    }

    public void setSowCount(int sowCount) {
        this.sowCount = sowCount;
    }

    public int getBoarCount() {
        return boarCount;
    }

    public void setBoarCount(int boarCount) {
        this.boarCount = boarCount;
    }

    public List<PigletDocStatResultList> getPigletDocStatResultList() {
        return pigletDocStatResultList;
    }

    public void setPigletDocStatResultList(List<PigletDocStatResultList> pigletDocStatResultList) {
        this.pigletDocStatResultList = pigletDocStatResultList;
    }

    /**
     * One batch row, holding both the batch and its source batch as id and code pairs, plus
     * counts.
     */
    public static class PigletDocStatResultList {

        private String batchId;
        private String batchCode;
        private String souceBatchId;
        private String sourceBatchCode;
        private int sowCount;
        private int boarCount;

        @Override
        public String toString() {
            // The printed prefix is PigletDocStatResultListBean, which differs from the class
            // name, so matching output by class name will miss it.
            return "PigletDocStatResultListBean{" +
                    "batchId='" + batchId + '\'' +
                    ", batchCode='" + batchCode + '\'' +
                    ", souceBatchId='" + souceBatchId + '\'' +
                    ", sourceBatchCode='" + sourceBatchCode + '\'' +
                    ", sowCount=" + sowCount +
                    ", boarCount=" + boarCount +
                    '}';
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getSouceBatchId() {
            return souceBatchId;
        }

        public void setSouceBatchId(String souceBatchId) {
            this.souceBatchId = souceBatchId;
        }

        public String getSourceBatchCode() {
            return sourceBatchCode;
        }

        public void setSourceBatchCode(String sourceBatchCode) {
            this.sourceBatchCode = sourceBatchCode;
        }

        public int getSowCount() {
            return sowCount;
        }

        public void setSowCount(int sowCount) {
            this.sowCount = sowCount;
        }

        public int getBoarCount() {
            return boarCount;
        }

        public void setBoarCount(int boarCount) {
            this.boarCount = boarCount;
        }
    }

}

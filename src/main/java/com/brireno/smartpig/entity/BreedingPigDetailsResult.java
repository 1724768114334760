/*
 * Holds one batch's details: its code, its source batch code, sow and boar counts, and a list of
 * individual pig records. Each record carries a day age, sex, an earnock and a superEarnock, and a
 * uid. The class only stores values; it does not check that the counts agree with the list
 * contents.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BreedingPigDetailsResult {

    private String batchCode;
    private int boarCount;
    private String sourceBatchCode;
    private int sowCount;
    /**
     * Individual pig records for the batch; the getter returns the stored reference, so changes
     * made through it affect this object.
     */
    private List<BatchDocListBean> batchDocList;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getBoarCount() {
        return boarCount;
    }

    public void setBoarCount(int boarCount) {
        this.boarCount = boarCount;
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

    public List<BatchDocListBean> getBatchDocList() {
        return batchDocList;
    }

    public void setBatchDocList(List<BatchDocListBean> batchDocList) {
        this.batchDocList = batchDocList;
    }

    /**
     * One pig in the batch, with its age in days and its sex kept as a string.
     */
    public static class BatchDocListBean {

        /**
         * Defaults to 0 when the source gives no value, which cannot be told apart from a real age
         * of 0.
         */
        private int dayAge;
        private String earnock;
        private String sex;
        private String superEarnock;
        private String uid;

        public int getDayAge() {
            return dayAge;
        }

        public void setDayAge(int dayAge) {
            this.dayAge = dayAge;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSuperEarnock() {
            return superEarnock;
        }

        public void setSuperEarnock(String superEarnock) {
            this.superEarnock = superEarnock;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

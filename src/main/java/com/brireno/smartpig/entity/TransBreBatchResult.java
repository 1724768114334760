/*
 * Holds a list of PigBatchNumberBean entries, each with a batch number, a birthday string, two int
 * values and a uid, plus a defaultX flag. Fields are plain stored values with accessors; Gson's
 * SerializedName annotation ties the flag to the key "default".
 */
package com.brireno.smartpig.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransBreBatchResult {


    /**
     * Null until setPigBatchNumber is called, and the getter returns this same list instance, so
     * callers share it.
     */
    private List<PigBatchNumberBean> pigBatchNumber;

    public List<PigBatchNumberBean> getPigBatchNumber() {
        return pigBatchNumber;
    }

    public void setPigBatchNumber(List<PigBatchNumberBean> pigBatchNumber) {
        this.pigBatchNumber = pigBatchNumber;
    }

    public static class PigBatchNumberBean {

        private String batchNumber;
        private String birthDay;
        private int dayofYear;
        /**
         * "default" is a reserved word in Java and cannot name a field, so Gson maps that key onto
         * defaultX instead; renaming the field keeps the mapping, but removing the annotation
         * would leave defaultX unfilled.
         */
        @SerializedName("default")
        private boolean defaultX;
        private int pigHerds;
        private String uid;

        /**
         * A primitive int, so a missing value reads as 0.
         */
        public int getPigHerds() {
            return pigHerds;
        }

        public void setPigHerds(int pigHerds) {
            this.pigHerds = pigHerds;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public void setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public int getDayofYear() {
            return dayofYear;
        }

        public void setDayofYear(int dayofYear) {
            this.dayofYear = dayofYear;
        }

        /**
         * A primitive boolean, so an entry whose flag was never set reads as false rather than
         * null.
         */
        public boolean isDefaultX() {
            return defaultX;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

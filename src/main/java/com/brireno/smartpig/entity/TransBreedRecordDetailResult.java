/*
 * Extends PageResult with a list of detail rows, each naming an animal by earnock and piglet id,
 * together with the house, unit and batch it left, its breed and strain names, its sex and its day
 * age. Row fields have getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransBreedRecordDetailResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String earnock;
        private String outHouseName;
        private String outUnitName;
        private String outBatchCode;
        private String breedName;
        private String strainName;
        /**
         * dayAge is the only numeric field and reads as 0 when unset; every other field is a
         * String that stays null.
         */
        private int dayAge;
        private String sex;
        private String pigletId;

        public String getEarnock() {
            return earnock;
        }

        public String getOutHouseName() {
            return outHouseName;
        }

        public String getOutUnitName() {
            return outUnitName;
        }

        public String getOutBatchCode() {
            return outBatchCode;
        }

        public String getBreedName() {
            return breedName;
        }

        public String getStrainName() {
            return strainName;
        }

        public int getDayAge() {
            return dayAge;
        }

        public String getSex() {
            return sex;
        }

        public String getPigletId() {
            return pigletId;
        }
    }
}

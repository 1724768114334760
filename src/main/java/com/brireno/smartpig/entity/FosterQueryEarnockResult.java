/*
 * Holds one page of results by adding to PageResult a list of rows, each placing an animal in a
 * house and unit and linking it to a batch and a wean batch, together with herd counts and an
 * eventDays figure. Every field is read through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class FosterQueryEarnockResult extends PageResult {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
        private String houseName;
        private String unitName;
        private int eventDays;
        /**
         * weanBatchPigHerds and pigletHerds are primitive ints, so a missing value reads as 0 and
         * cannot be told apart from a real zero.
         */
        private int weanBatchPigHerds;
        private int pigletHerds;
        private String earnock;
        private String batchId;
        private String weanBatchId;
        private String animalId;
        private String houseId;
        private String unitId;

        public String getHouseName() {
            return houseName;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getEventDays() {
            return eventDays;
        }

        public int getWeanBatchPigHerds() {
            return weanBatchPigHerds;
        }

        public int getPigletHerds() {
            return pigletHerds;
        }

        public String getEarnock() {
            return earnock;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public String getAnimalId() {
            return animalId;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}

/*
 * Wraps one list of pig entries, where each entry is a set of string fields with getters and
 * setters. Its only logic is toString, which returns the entry's earnockDisplay value, so any code
 * that calls toString on an entry shows that value.
 */
package com.brireno.smartpig.entity;

import java.util.List;

/**
 * 取种猪结果类
 */

public class ChangeBoarQueryResult {


    /**
     * Null until setPigItems is called. The getter returns the stored list itself, not a copy.
     */
    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    public static class PigItemsBean {
        /**
         * EarNockDisplay : 13645
         * pigType : SOW
         * houseId : ff8081817689b03a01768ecc94130061
         * unitId : ff8081817689b03a01768ecc04ef005e
         * animalId : ff8081817689b03a01768ecc04ef005d
         * earnock : 13246
         * currentStatus : LIVE
         * currentStatusName : 存活
         * houseName : 测试二号母猪舍
         */

        private String earnockDisplay;
        /**
         * Every field is a String, including the type and status codes, so callers compare codes
         * by text. Any field that was never set stays null.
         */
        private String pigType;
        private String houseId;
        private String unitId;
        private String animalId;
        /**
         * A separate value from earnockDisplay. Only earnockDisplay takes part in toString, so
         * setting earnock alone leaves toString returning null.
         */
        private String earnock;
        private String currentStatus;
        private String currentStatusName;
        private String houseName;

        /**
         * Returns earnockDisplay unchanged: null when it was never set, and no house or status
         * text is added.
         */
        @Override
        public String toString() {
            return this.earnockDisplay;
        }
        
        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getCurrentStatusName() {
            return currentStatusName;
        }

        public void setCurrentStatusName(String currentStatusName) {
            this.currentStatusName = currentStatusName;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getEarnockDisplay() {
            return earnockDisplay;
        }

        public void setEarnockDisplay(String earnockDisplay) {
            this.earnockDisplay = earnockDisplay;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }


    }
}

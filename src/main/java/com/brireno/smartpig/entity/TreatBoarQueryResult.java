/*
 * Holds the list of pig items returned by a query, each with id, status, house and ear-tag fields.
 * Only PigItemsBean adds behaviour: its toString returns the display ear tag alone, so any code
 * that turns an item into text shows just that value.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TreatBoarQueryResult {

    /**
     * Null until setPigItems is called; the getter returns this same list object.
     */
    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    public static class PigItemsBean {

        private String animalId;
        private String currentStatus;
        private String currentStatusName;
        private String earnock;
        private String earnockDisplay;
        private String houseId;
        private String houseName;

        @Override
        public String toString() {
            // Returns earnockDisplay unchanged, so the result is null when that field was never
            // set. earnock is not used as a fallback.
            return earnockDisplay;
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
    }
}

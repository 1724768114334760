/*
 * Plain holder for a list of pig counts grouped by pig type and status, each with a code and a
 * display string. It has the same row fields as the status-grouped result but no toString, so
 * printing a row gives the default Object text. Nothing is validated; unset strings stay null and
 * count stays 0.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BoarTypeTotalHerdsResult {

    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * One group: the number of pigs for one type and status pair.
     */
    public static class PigItemsBean {

        private int count;
        private String pigStatus;
        private String pigStatusStr;
        private String pigType;
        private String pigTypeStr;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPigStatus() {
            return pigStatus;
        }

        public void setPigStatus(String pigStatus) {
            this.pigStatus = pigStatus;
        }

        public String getPigStatusStr() {
            return pigStatusStr;
        }

        public void setPigStatusStr(String pigStatusStr) {
            this.pigStatusStr = pigStatusStr;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getPigTypeStr() {
            return pigTypeStr;
        }

        public void setPigTypeStr(String pigTypeStr) {
            this.pigTypeStr = pigTypeStr;
        }
    }
}

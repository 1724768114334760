/*
 * Plain holder for a list of pig counts grouped by pig type and status, each group carrying a code
 * and a display string for both type and status. It does no parceling or checking; unset strings
 * stay null and count stays 0. The nested row adds a toString that dumps all five fields.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BoarTypeStatusHerdsResult {

    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * One group: how many pigs share this type and status.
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

        @Override
        public String toString() {
            // Builds a readable dump with strings in single quotes; a null field prints as 'null',
            // for example count=3, pigStatus='null'.
            return "PigItemsBean{" +
                    "count=" + count +
                    ", pigStatus='" + pigStatus + '\'' +
                    ", pigStatusStr='" + pigStatusStr + '\'' +
                    ", pigType='" + pigType + '\'' +
                    ", pigTypeStr='" + pigTypeStr + '\'' +
                    '}';
        }
    }
}

/*
 * A page of rows that extends PageResult, so the paging fields come from that parent; each row
 * gives a house name, earnock, unit name and dateOfYear.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BoarStatusBoarListResult extends PageResult {
    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public static class PigItemsBean {
        private String houseName;
        private String earnock;
        private String unitName;
        /**
         * dateOfYear is held as a String rather than a number, so any parsing is left to the
         * caller.
         */
        private String dateOfYear;

        public String getHouseName() {
            return houseName;
        }

        public String getEarnock() {
            return earnock;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getDateOfYear() {
            return dateOfYear;
        }
    }
}

/*
 * Extends PageResult with a list of PigItemsBean rows, each a mutable pair of earnock and
 * pigletId.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class QueryDeathBreedingEarnockResult extends PageResult {
    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    /**
     * Both fields have setters, so a row can be built or edited in place.
     */
    public static class PigItemsBean {
        private String earnock;
        private String pigletId;

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getPigletId() {
            return pigletId;
        }

        public void setPigletId(String pigletId) {
            this.pigletId = pigletId;
        }
    }
}

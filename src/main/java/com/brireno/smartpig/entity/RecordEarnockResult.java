/*
 * Holds a list of entries, each pairing an earnock string with a uid.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class RecordEarnockResult {
    /**
     * earnockList
     */
    private List<EarnockListBean> earnockList;

    public List<EarnockListBean> getEarnockList() {
        return earnockList;
    }

    public void setEarnockList(List<EarnockListBean> earnockList) {
        this.earnockList = earnockList;
    }

    public static class EarnockListBean {
        /**
         * earnock
         */
        private String earnock;
        /**
         * uid
         */
        private String uid;

        /**
         * Returns only the earnock, so a list or adapter that shows the bean as text displays the
         * earnock value and not the uid. The result is null when earnock is unset.
         */
        @Override
        public String toString() {
            return earnock;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

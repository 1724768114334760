/*
 * Holds a list of ear-tag entries, each pairing an earnock with a uid. The nested entry's toString
 * returns only the earnock, so wherever an entry is turned into text it reads as that value alone.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BreedRecordEarnockResult {

    private List<EarnockListBean> earnockList;

    public List<EarnockListBean> getEarnockList() {
        return earnockList;
    }

    public void setEarnockList(List<EarnockListBean> earnockList) {
        this.earnockList = earnockList;
    }

    public static class EarnockListBean {

        private String earnock;
        private String uid;

        @Override
        public String toString() {
            // Only earnock is returned, without uid or any label; if earnock is null this method
            // returns null rather than a string.
            return earnock ;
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

/*
 * Holds a list of rows, each with an earnock and a uid, all read through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransBreEarnockResult {
    private List<ListBean> list;

    /**
     * Returns null when the list was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String earnock;
        private String uid;

        public String getEarnock() {
            return earnock;
        }

        public String getUid() {
            return uid;
        }
    }
}

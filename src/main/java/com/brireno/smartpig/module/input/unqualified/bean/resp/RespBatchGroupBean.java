/*
 * Read-only response: a list of entries, each a target batch code with a quantity. getList returns
 * the stored list itself, or null if it was never filled.
 */
package com.brireno.smartpig.module.input.unqualified.bean.resp;

import java.util.List;

public class RespBatchGroupBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String toBatchCode;
        private int quantity;

        public String getToBatchCode() {
            return toBatchCode;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}

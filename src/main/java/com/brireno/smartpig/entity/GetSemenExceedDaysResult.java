/*
 * Wraps a list of read-only rows, each carrying the single string ruleVal1; the list is null
 * unless filled reflectively.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetSemenExceedDaysResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ruleVal1;

        public String getRuleVal1() {
            return ruleVal1;
        }
    }
}

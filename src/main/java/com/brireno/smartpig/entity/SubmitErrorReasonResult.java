/*
 * Extends PageResult with a list of detail rows, each holding three identifying strings and two
 * integer values, all read through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SubmitErrorReasonResult extends PageResult {
    private List<OutDetailListBean> outDetailList;

    public List<OutDetailListBean> getOutDetailList() {
        return outDetailList;
    }

    public static class OutDetailListBean {
        private String earnock;
        private String statusName;
        private String batchCode;
        /**
         * fpar and dayAge are primitives, so a value missing from the source reads as 0 rather
         * than null.
         */
        private int fpar;
        private int dayAge;

        public String getEarnock() {
            return earnock;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public int getFpar() {
            return fpar;
        }

        public int getDayAge() {
            return dayAge;
        }
    }
}

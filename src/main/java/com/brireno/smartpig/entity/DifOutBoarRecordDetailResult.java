/*
 * Read-only holder for a list of detail rows, each carrying earnock, dayAge, batchCode, statusName
 * and fpar; there are getters only, so nothing in this class assigns the fields.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DifOutBoarRecordDetailResult {
    private List<OutDetailListBean> outDetailList;

    public List<OutDetailListBean> getOutDetailList() {
        return outDetailList;
    }

    public static class OutDetailListBean {
        private String earnock;
        /**
         * dayAge and fpar are primitive ints and read 0 when absent, unlike the String fields,
         * which stay null.
         */
        private int dayAge;
        private String batchCode;
        private String statusName;
        private int fpar;

        public String getEarnock() {
            return earnock;
        }

        public int getDayAge() {
            return dayAge;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getFpar() {
            return fpar;
        }
    }
}

package com.brireno.smartpig.entity;

import java.util.List;

public class QueryPigResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCode;
        private String sex;
        private String batchId;
        private int sowQuantity;
        private int boarQuantity;
        private int pigletCount;
        private int pigHeards;
        private boolean backcrossFlag;

        public String getBatchCode() {
            return batchCode;
        }

        public String getSex() {
            return sex;
        }

        public String getBatchId() {
            return batchId;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public int getPigletCount() {
            return pigletCount;
        }

        public int getPigHeards() {
            return pigHeards;
        }

        public boolean isBackcrossFlag() {
            return backcrossFlag;
        }
    }
}

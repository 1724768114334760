package com.brireno.smartpig.entity;

import java.util.List;

public class QueryDeathBreedingEarnockResult {
    private List<QueryDeathBreedingEarnockResult.PigItemsBean> pigItems;
    private int totalPage;
    private int page;

    public List<QueryDeathBreedingEarnockResult.PigItemsBean> getPigItems() {
        return pigItems;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPage() {
        return page;
    }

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

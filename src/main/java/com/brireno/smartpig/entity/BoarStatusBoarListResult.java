package com.brireno.smartpig.entity;

import java.util.List;

public class BoarStatusBoarListResult {
    private List<BoarStatusBoarListResult.PigItemsBean> pigItems;
    private int totalPage;

    public List<BoarStatusBoarListResult.PigItemsBean> getPigItems() {
        return pigItems;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class PigItemsBean {
        private String houseName;
        private String earnock;
        private String unitName;
        private String dateOfYear;

        public String getHouseName() {
            return houseName;
        }

        public String getEarnock() {
            return earnock;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getDateOfYear() {
            return dateOfYear;
        }
    }
}

package com.brireno.smartpig.entity.request;

import java.util.List;

public class NewEstWeightReq {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCode;
        private String houseName;
        private List<UnitListBean> unitList;
        private int noInventoryDay;
        private int avgAgeDays;
        private int quantity;
        private String batchId;
        private String houseId;

        public String getBatchCode() {
            return batchCode;
        }

        public String getHouseName() {
            return houseName;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public int getNoInventoryDay() {
            return noInventoryDay;
        }

        public int getAvgAgeDays() {
            return avgAgeDays;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getHouseId() {
            return houseId;
        }

        public static class UnitListBean {
            private int quantity;
            private String unitName;
            private String unitId;

            public int getQuantity() {
                return quantity;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitId() {
                return unitId;
            }
        }
    }
}

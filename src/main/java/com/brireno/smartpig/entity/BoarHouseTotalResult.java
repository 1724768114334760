package com.brireno.smartpig.entity;

import java.util.List;

public class BoarHouseTotalResult {
    private List<BoarHouseTotalResult.PigItemsBean> pigItems;

    public List<BoarHouseTotalResult.PigItemsBean> getPigItems() {
        return pigItems;
    }

    public static class PigItemsBean {
        private String houseName;
        private String houseId;
        private int count;

        public String getHouseName() {
            return houseName;
        }

        public String getHouseId() {
            return houseId;
        }

        public int getCount() {
            return count;
        }
    }
}

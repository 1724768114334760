/*
 * Wraps a list of per-house rows, each giving a house's name, id and count, all read through
 * getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BoarHouseTotalResult {
    /**
     * The class sets no default, so this list stays null unless it is filled from outside.
     */
    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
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

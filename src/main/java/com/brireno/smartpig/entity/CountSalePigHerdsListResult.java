/*
 * Wraps a list of count rows. Each row pairs a pig type code and its name with a house name and id
 * and a quantity.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class CountSalePigHerdsListResult {
    private List<CountSalePigHerdsResult> resultList;

    public List<CountSalePigHerdsResult> getResultList() {
        return resultList;
    }

    public static class CountSalePigHerdsResult {
        /**
         * showArrow is the only field with a setter, so callers can flip it per row while the rest
         * stays as received; it starts false.
         */
        private boolean showArrow;
        /**
         * pigType and pigTypeName are kept side by side; the class does not derive one from the
         * other.
         */
        private String pigType;
        private int quantity;
        private String houseName;
        private String pigTypeName;
        private String houseId;

        public boolean isShowArrow() {
            return showArrow;
        }

        public void setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
        }

        public String getPigType() {
            return pigType;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public String getHouseId() {
            return houseId;
        }
    }
}

/*
 * Requests batch information for a farm, filtered by a list of pig types and a list of address
 * entries. Both lists are stored by reference. The outer class has setters only, while each
 * address entry can be both read and written.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class DifBatchInfoReq {
    private List<String> pigTypeList;
    private String farmId;
    private List<AddressBean> address;

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * An address entry naming a house, a unit, its own farm and a number. Its farmId is
     * independent of the outer farmId, and number is an int that defaults to 0.
     */
    public static class AddressBean {
        private String houseId;
        private String unitId;
        private String farmId;
        private int number;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}

/*
 * Holds a request for pig records scoped by farm and house. The outer object carries the farm and
 * house ids, a departure-herd count, paging counters and a search key string. Each pig's details
 * travel in a nested PigItemsBean inside pigItems. Nothing here computes or checks a value: every
 * accessor only stores or returns its field, so callers fill the object field by field. Any
 * consistency between the counters and the list is up to them.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class HealthCarePigInteractorReq {

    private String farmId;
    private String houseId;
    /**
     * Primitive int, so it reads 0 until set, and an unset count cannot be told apart from a real
     * zero.
     */
    private int herdsForDeparture;
    /**
     * The paging state is three independent ints, and totalPage is not derived from totalCount
     * here. Setting totalCount to 45 leaves totalPage at whatever was last set, which is 0 by
     * default.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Passed through unchanged as a plain string; the class never builds or interprets it.
     */
    private String searchRedisKey;
    /**
     * animalId : 1d4a759d20cf322928f87c4fde2be8d8
     * batchId : 1d4a759d20cf322928f87c4fde2be8d8
     * earnock : 1d4a759d20cf322928f87c4fde2be8d8
     * ageDay : 5
     * eventDays : 6
     * fpar : 1
     * par : 2
     * pigNo : 3
     * pigType : 4
     * status : s1
     * statusName : s2
     * unitId : 2
     * unitName : u1
     */

    private List<PigItemsBean> pigItems;

    public int getHerdsForDeparture() {
        return herdsForDeparture;
    }

    public void setHerdsForDeparture(int herdsForDeparture) {
        this.herdsForDeparture = herdsForDeparture;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSearchRedisKey() {
        return searchRedisKey;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show up through getPigItems, and null is kept as null.
     */
    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * One pig row, declared static so it can be built without an outer instance. It carries its
     * own houseId and houseName next to unitId and unitName, which the sample above does not list.
     */
    public static class PigItemsBean {
        private String houseName;
        private String houseId;
        private String unitId;
        private String unitName;
        private String animalId;
        private String batchId;
        private String earnock;
        /**
         * ageDay, eventDays, fpar and par are primitive ints that read 0 when never set, while
         * pigNo and pigType are held as Strings.
         */
        private int ageDay;
        private int eventDays;
        private int fpar;
        private int par;
        private String pigNo;
        private String pigType;
        /**
         * status and statusName are two separate Strings, and neither setter updates the other, so
         * a caller that changes one must set the other itself.
         */
        private String status;
        private String statusName;

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getEventDays() {
            return eventDays;
        }

        public void setEventDays(int eventDays) {
            this.eventDays = eventDays;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public int getPar() {
            return par;
        }

        public void setPar(int par) {
            this.par = par;
        }

        public String getPigNo() {
            return pigNo;
        }

        public void setPigNo(String pigNo) {
            this.pigNo = pigNo;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}

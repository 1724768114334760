/*
 * Holds a cough monitoring summary: box and microphone counts at the top level, a flat list of
 * device units, and a per-house list whose entries nest per-unit lists. Both the house level and
 * the unit level carry their own day-by-day health entries. The four static nested classes are
 * plain beans. CoughOverviewHouse and CoughOverviewUnit both reuse CoughOverviewDailyHealth, so a
 * change to that class reaches both levels. No method computes anything: counts and lists are
 * stored as given and may be null.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughOverview {

    /**
     * Counts are boxed Integers, so an absent value stays null rather than 0, and no relation
     * between them is enforced; callers that unbox must check for null first.
     */
    private Integer boxOfflineTotal;
    private Integer boxTotal;
    private List<CoughOverviewDeviceUnit> deviceUnitList;
    /**
     * Each entry is a CoughOverviewHouse that holds its own unit list, so this field is the root
     * of the house, unit and day tree.
     */
    private List<CoughOverviewHouse> houseUnitIndexList;
    private Integer microphoneAbnormal;
    private Integer microphoneTotal;
    public Integer getBoxOfflineTotal() {
        return boxOfflineTotal;
    }

    public void setBoxOfflineTotal(Integer boxOfflineTotal) {
        this.boxOfflineTotal = boxOfflineTotal;
    }

    public Integer getBoxTotal() {
        return boxTotal;
    }

    public void setBoxTotal(Integer boxTotal) {
        this.boxTotal = boxTotal;
    }

    public List<CoughOverviewDeviceUnit> getDeviceUnitList() {
        return deviceUnitList;
    }

    public void setDeviceUnitList(List<CoughOverviewDeviceUnit> deviceUnitList) {
        this.deviceUnitList = deviceUnitList;
    }

    public List<CoughOverviewHouse> getHouseUnitIndexList() {
        return houseUnitIndexList;
    }

    public void setHouseUnitIndexList(List<CoughOverviewHouse> houseUnitIndexList) {
        this.houseUnitIndexList = houseUnitIndexList;
    }

    public Integer getMicrophoneAbnormal() {
        return microphoneAbnormal;
    }

    public void setMicrophoneAbnormal(Integer microphoneAbnormal) {
        this.microphoneAbnormal = microphoneAbnormal;
    }

    public Integer getMicrophoneTotal() {
        return microphoneTotal;
    }

    public void setMicrophoneTotal(Integer microphoneTotal) {
        this.microphoneTotal = microphoneTotal;
    }

    /**
     * One day's entry. Both the day and the health index are kept as Strings, so no date parsing
     * or numeric range check happens here; a caller that needs a number must parse healthIndex
     * itself and handle a blank or non-numeric value.
     */
    public static class CoughOverviewDailyHealth {
        private String day;
        private String healthIndex;
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHealthIndex() {
            return healthIndex;
        }

        public void setHealthIndex(String healthIndex) {
            this.healthIndex = healthIndex;
        }
    }
    /**
     * A house-level node. Its dailyHealthList gives the house's own days, and unitList holds
     * CoughOverviewUnit children that each have a separate dailyHealthList, so the same day can
     * appear at both levels.
     */
    public static class CoughOverviewHouse {

        private List<CoughOverviewDailyHealth> dailyHealthList;
        private String houseId;
        private String houseName;
        private List<CoughOverviewUnit> unitList;

        public List<CoughOverviewDailyHealth> getDailyHealthList() {
            return dailyHealthList;
        }

        public void setDailyHealthList(List<CoughOverviewDailyHealth> dailyHealthList) {
            this.dailyHealthList = dailyHealthList;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public List<CoughOverviewUnit> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<CoughOverviewUnit> unitList) {
            this.unitList = unitList;
        }
    }

    /**
     * A unit under a house. It has no link back to its house, so code that needs the house name
     * for a unit must keep the enclosing CoughOverviewHouse at hand.
     */
    public static class CoughOverviewUnit {

        private List<CoughOverviewDailyHealth> dailyHealthList;
        private String unitId;
        private String unitName;

        public List<CoughOverviewDailyHealth> getDailyHealthList() {
            return dailyHealthList;
        }

        public void setDailyHealthList(List<CoughOverviewDailyHealth> dailyHealthList) {
            this.dailyHealthList = dailyHealthList;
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
    }
    /**
     * An entry in the flat deviceUnitList. It carries houseName and unitName as text but no house
     * or unit id, so relating it to the house tree can only go by those names.
     */
    public static class CoughOverviewDeviceUnit {

        private String aid;
        private String bindingNo;
        private String houseName;
        /**
         * sequences is a single String, not a list; any splitting into several values is left to
         * the caller.
         */
        private String sequences;
        private String sn;
        private String unitName;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getBindingNo() {
            return bindingNo;
        }

        public void setBindingNo(String bindingNo) {
            this.bindingNo = bindingNo;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getSequences() {
            return sequences;
        }

        public void setSequences(String sequences) {
            this.sequences = sequences;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}

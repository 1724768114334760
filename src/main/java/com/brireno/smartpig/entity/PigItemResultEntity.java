/*
 * Page result whose list uses its own nested PigItem class, not the Parcelable entity PigItem of
 * the same package. Inside this class the simple name PigItem resolves to the nested type, so the
 * list, its getter and its setter all hold nested items. The nested class mirrors many entity
 * fields but types several differently (fpar, quantity and ageDays as int, isDeparture as
 * boolean). It also adds heat date, event user, obstetric user and type description fields, so
 * moving data between the two needs an explicit field-by-field copy.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigItemResultEntity extends PageResult {
    /**
     * Holds PigItemResultEntity.PigItem objects. Code elsewhere in the package that writes the
     * bare name PigItem gets the entity class instead, so it must qualify or import the nested
     * name.
     */
    private List<PigItem> pigItems;

    public List<PigItem> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItem> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * Static, so it can be created without an outer result instance. Unlike the entity PigItem it
     * is not Parcelable.
     */
    public static class PigItem {

        /**
         * 最后一次发情日期
         */
        private long lastHeatDate;
        /**
         * Read through getObstetricUserName, which turns null into an empty string; the field
         * itself can still be null.
         */
        private String obstetricUserName;

        /**
         * Unlike the user name, its getter returns the stored value as is, null included.
         */
        private String obstetricUserId;

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        private String penName;
        private String eventUserId;
        private String eventUserName;
        /**
         * 识别码
         */
        private String animalId;
        /**
         * 猪编码
         */
        private String pigType;
        /**
         * 猪名称
         */
        private String pigTypeName;
        /**
         * 猪存栏状态
         */
        private String currentStatus;
        /**
         * 猪存栏状态名称
         */
        private String currentStatusName;
        /**
         * 猪耳号
         */
        private String earnock;
        /**
         * 猪耳号显示
         */
        private String earnockDisplay;
        /**
         * 出生日期
         */
        private String bthDate;
        /**
         * 胎次
         */
        private int fpar;
        /**
         * 批次编号
         */
        private String batchId;
        /**
         * 数量
         */
        private int quantity;
        /**
         * 猪舍id
         */
        private String houseId;
        /**
         * 猪舍名称
         */
        private String houseName;
        /**
         * 日龄
         */
        private int ageDays;
        /**
         * 单元ID
         */
        private String unitId;
        /**
         * 单元名称
         */
        private String unitName;
        /**
         * Primitive like ageDays, fpar and quantity, so a value never set reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int days;

        /**
         * 猪编码描述
         */
        private String pigTypeDesc;
        /**
         * 是否离场
         */
        private boolean isDeparture;

        /**
         * 品种类型
         */
        private String breedType;
        /**
         * Each name field sits beside its code field, and the two are set independently; nothing
         * here keeps them consistent.
         */
        private String breedTypeName;
        /**
         * 种系类型
         */
        private String strainType;
        private String strainTypeName;

        public long getLastHeatDate() {
            return lastHeatDate;
        }

        public void setLastHeatDate(long lastHeatDate) {
            this.lastHeatDate = lastHeatDate;
        }

        public int getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(int ageDays) {
            this.ageDays = ageDays;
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

        public String getBthDate() {
            return bthDate;
        }

        public void setBthDate(String bthDate) {
            this.bthDate = bthDate;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getCurrentStatusName() {
            return currentStatusName;
        }

        public void setCurrentStatusName(String currentStatusName) {
            this.currentStatusName = currentStatusName;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }


        public String getEarnockDisplay() {
            return earnockDisplay;
        }

        public void setEarnockDisplay(String earnockDisplay) {
            this.earnockDisplay = earnockDisplay;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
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

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }

        public String getPigTypeDesc() {
            return pigTypeDesc;
        }

        public void setPigTypeDesc(String pigTypeDesc) {
            this.pigTypeDesc = pigTypeDesc;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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

        /**
         * The bean property is departure (isDeparture with setDeparture) while the field is
         * isDeparture. It defaults to false.
         */
        public boolean isDeparture() {
            return isDeparture;
        }

        @Override
        public String toString() {
            // Returns earnockDisplay alone, which is null if it was never set. The entity
            // PigItem's toString instead falls back to earnock and appends the status name.
            return this.earnockDisplay;
        }

        public void setDeparture(boolean departure) {
            isDeparture = departure;
        }

        public String getEventUserId() {
            return eventUserId;
        }

        public void setEventUserId(String eventUserId) {
            this.eventUserId = eventUserId;
        }

        public String getEventUserName() {
            return eventUserName;
        }

        public void setEventUserName(String eventUserName) {
            this.eventUserName = eventUserName;
        }

        public String getObstetricUserId() {
            return obstetricUserId;
        }

        public void setObstetricUserId(String obstetricUserId) {
            this.obstetricUserId = obstetricUserId;
        }

        public String getObstetricUserName() {
            // Null becomes an empty string so callers can show or join the name without a null
            // check. A stored empty name also comes back empty, so the two cases look the same.
            if (obstetricUserName == null) {
                return "";
            } else {
                return obstetricUserName;
            }
        }

        public void setObstetricUserName(String obstetricUserName) {
            this.obstetricUserName = obstetricUserName;
        }

        public String getBreedType() {
            return breedType;
        }

        public void setBreedType(String breedType) {
            this.breedType = breedType;
        }

        public String getBreedTypeName() {
            return breedTypeName;
        }

        public void setBreedTypeName(String breedTypeName) {
            this.breedTypeName = breedTypeName;
        }

        public String getStrainType() {
            return strainType;
        }

        public void setStrainType(String strainType) {
            this.strainType = strainType;
        }

        public String getStrainTypeName() {
            return strainTypeName;
        }

        public void setStrainTypeName(String strainTypeName) {
            this.strainTypeName = strainTypeName;
        }
    }
}

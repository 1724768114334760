/*
 * Request holder for a list of pig entries, each carrying an animaId, an earNock, d and f batch
 * code and id pairs, farm, house and unit ids, and a transfer date. It only stores values: nothing
 * here checks for missing ids or date format, and every field is null until set. The setter keeps
 * the caller's list reference.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ChangeBoarBatchAddReq {

    private List<PigItemsBean> pigItems;

    public List<PigItemsBean> getPigItems() {
        return pigItems;
    }

    public void setPigItems(List<PigItemsBean> pigItems) {
        this.pigItems = pigItems;
    }

    /**
     * One pig entry; all ten fields are strings and none is required by this class.
     */
    public static class PigItemsBean {

        private String animaId;
        private String dbatchCode;
        private String dbatchId;
        private String earNock;
        private String farmId;
        private String fbatchCode;
        private String fbatchId;
        private String houseId;
        /**
         * Kept as a plain string, so whatever format the caller puts here is passed on unchanged.
         */
        private String transferDate;
        private String unitId;

        public String getAnimaId() {
            return animaId;
        }

        public void setAnimaId(String animaId) {
            this.animaId = animaId;
        }

        public String getDbatchCode() {
            return dbatchCode;
        }

        public void setDbatchCode(String dbatchCode) {
            this.dbatchCode = dbatchCode;
        }

        public String getDbatchId() {
            return dbatchId;
        }

        public void setDbatchId(String dbatchId) {
            this.dbatchId = dbatchId;
        }

        public String getEarNock() {
            return earNock;
        }

        public void setEarNock(String earNock) {
            this.earNock = earNock;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getFbatchCode() {
            return fbatchCode;
        }

        public void setFbatchCode(String fbatchCode) {
            this.fbatchCode = fbatchCode;
        }

        public String getFbatchId() {
            return fbatchId;
        }

        public void setFbatchId(String fbatchId) {
            this.fbatchId = fbatchId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}

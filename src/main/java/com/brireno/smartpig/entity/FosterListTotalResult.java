/*
 * Wraps a plain list of foster records under resultList, with no parent class and no Parcelable
 * support. Each ResultListBean has the same source-side and "to"-side location fields, weights,
 * quantity and edit flag as FosterListResult.ListBean, but keeps fosterDate as a String rather
 * than a Date and has no piglet count, day or fpar counters, creation time, recorder or status
 * names, or weaning fields. Values are only stored and returned through getters and setters; no
 * conversion or checking is done.
 */
package com.brireno.smartpig.entity;

import java.util.List;

/**
 * Unlike FosterListResult, this does not extend PageResult, so it carries no fields beyond the
 * list itself.
 */
public class FosterListTotalResult {

    /**
     * Null until setResultList is called; the getter hands back the stored list itself, not a
     * copy.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Not Parcelable, so unlike FosterListResult.ListBean a record cannot be put into a Parcel as
     * it stands.
     */
    public static class ResultListBean {

        private String animalId;
        private String batchId;
        /**
         * Primitive boolean, so an unset flag reads as false.
         */
        private boolean canModify;
        private String companyId;
        private String dataStatus;
        private String earnock;
        private String farmId;
        /**
         * Both weights are primitive doubles that default to 0.0 when never set.
         */
        private double fosterAvgWeight;
        /**
         * Kept as a raw String with no parsing, so whatever text the setter receives is returned
         * unchanged; converting it to a Date is up to the caller.
         */
        private String fosterDate;
        private String fosterReason;
        private String fosterReasonName;
        private double fosterWeight;
        private String houseId;
        private String houseName;
        private String litterId;
        private String penId;
        /**
         * Primitive int defaulting to 0; there is no separate piglet count in this record.
         */
        private int quantity;
        private String recorder;
        private String remarks;
        private String toAnimalId;
        private String toBatchId;
        private String toEarnock;
        private String toHouseId;
        private String toHouseName;
        private String toLitterId;
        private String toPenId;
        private String toUnitId;
        private String toUnitName;
        private String uid;
        private String unitId;
        private String unitName;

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

        /**
         * Boolean getter follows the isX naming form, so property-based tools see the property as
         * canModify.
         */
        public boolean isCanModify() {
            return canModify;
        }

        public void setCanModify(boolean canModify) {
            this.canModify = canModify;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public double getFosterAvgWeight() {
            return fosterAvgWeight;
        }

        public void setFosterAvgWeight(double fosterAvgWeight) {
            this.fosterAvgWeight = fosterAvgWeight;
        }

        /**
         * Returns the date text exactly as stored, which may be null.
         */
        public String getFosterDate() {
            return fosterDate;
        }

        public void setFosterDate(String fosterDate) {
            this.fosterDate = fosterDate;
        }

        public String getFosterReason() {
            return fosterReason;
        }

        public void setFosterReason(String fosterReason) {
            this.fosterReason = fosterReason;
        }

        public String getFosterReasonName() {
            return fosterReasonName;
        }

        public void setFosterReasonName(String fosterReasonName) {
            this.fosterReasonName = fosterReasonName;
        }

        public double getFosterWeight() {
            return fosterWeight;
        }

        public void setFosterWeight(double fosterWeight) {
            this.fosterWeight = fosterWeight;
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

        public String getLitterId() {
            return litterId;
        }

        public void setLitterId(String litterId) {
            this.litterId = litterId;
        }

        public String getPenId() {
            return penId;
        }

        public void setPenId(String penId) {
            this.penId = penId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRecorder() {
            return recorder;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getToAnimalId() {
            return toAnimalId;
        }

        public void setToAnimalId(String toAnimalId) {
            this.toAnimalId = toAnimalId;
        }

        public String getToBatchId() {
            return toBatchId;
        }

        public void setToBatchId(String toBatchId) {
            this.toBatchId = toBatchId;
        }

        public String getToEarnock() {
            return toEarnock;
        }

        public void setToEarnock(String toEarnock) {
            this.toEarnock = toEarnock;
        }

        public String getToHouseId() {
            return toHouseId;
        }

        public void setToHouseId(String toHouseId) {
            this.toHouseId = toHouseId;
        }

        public String getToHouseName() {
            return toHouseName;
        }

        public void setToHouseName(String toHouseName) {
            this.toHouseName = toHouseName;
        }

        public String getToLitterId() {
            return toLitterId;
        }

        public void setToLitterId(String toLitterId) {
            this.toLitterId = toLitterId;
        }

        public String getToPenId() {
            return toPenId;
        }

        public void setToPenId(String toPenId) {
            this.toPenId = toPenId;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public void setToUnitId(String toUnitId) {
            this.toUnitId = toUnitId;
        }

        public String getToUnitName() {
            return toUnitName;
        }

        public void setToUnitName(String toUnitName) {
            this.toUnitName = toUnitName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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
}

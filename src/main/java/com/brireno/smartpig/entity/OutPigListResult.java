/*
 * Holds one page of pig record rows together with a total head count and a total weight. It has no
 * Parcel support, so instances move only as ordinary objects. The nested ListBean is a mutable
 * row, built either empty or through one constructor that sets almost every field. toString
 * reports only the row list and leaves out the totals.
 */
package com.brireno.smartpig.entity;

import java.util.List;

/**
 * 出栏列表实体
 */
public class OutPigListResult extends PageResult {
    /**
     * Stored as given. Nothing here adds up the rows' quantity or pigHeards into it.
     */
    private int totalPigs;
    /**
     * Also stored as given and not derived from the rows' weight values.
     */
    private float totalWeight;
    private List<ListBean> list;

    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }

    public float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only list is printed, and each row prints through the default Object.toString because
     * ListBean does not override it. The totals never appear.
     */
    @Override
    public String toString() {
        return "OutPigListResult{" +
                "list=" + list +
                '}';
    }

    /**
     * One row of the page. Every field is a plain value with no validation, and primitives default
     * to zero or false.
     */
    public static class ListBean {

        /**
         * Only its setter sets this field. The full constructor leaves it null.
         */
        private String canEdit;
        private String houseId;
        private String unitId;
        private String uid;
        private String animalId;
        private float weight;
        private String batchId;
        private String batchCode;
        private int quantity;
        /**
         * Not computed from weight and quantity here. For weight 300 and quantity 3, it stays
         * whatever was passed, not 100.
         */
        private float avgWeight;
        private String cullsReason;
        private String deatchCullSecondaryReason;
        private String earnock;
        private String cullsReasonInfo;
        /**
         * A primitive boolean, so it defaults to false and has an is-prefixed getter.
         */
        private boolean editFlag;
        private String deatchCullSecondaryReasonInfo;
        private String weanBatchId;
        private int pigHeards;

        /**
         * Empty row with every reference null and every number zero.
         */
        public ListBean() {
        }

        /**
         * Parameter order differs from field order: houseId and unitId come last, after pigHeards.
         * Swapping two adjacent String arguments still compiles, so callers must follow this
         * signature exactly.
         */
        public ListBean(String uid, String animalId, float weight, String batchId,
                        String batchCode, int quantity, float avgWeight, String cullsReason, String deatchCullSecondaryReason, String earnock,
                        String cullsReasonInfo, boolean editFlag, String deatchCullSecondaryReasonInfo, String weanBatchId,
                        int pigHeards, String houseId, String unitId) {
            this.houseId = houseId;
            this.unitId = unitId;
            this.uid = uid;
            this.animalId = animalId;
            this.weight = weight;
            this.batchId = batchId;
            this.batchCode = batchCode;
            this.quantity = quantity;
            this.avgWeight = avgWeight;
            this.cullsReason = cullsReason;
            this.deatchCullSecondaryReason = deatchCullSecondaryReason;
            this.earnock = earnock;
            this.cullsReasonInfo = cullsReasonInfo;
            this.editFlag = editFlag;
            this.deatchCullSecondaryReasonInfo = deatchCullSecondaryReasonInfo;
            this.weanBatchId = weanBatchId;
            this.pigHeards = pigHeards;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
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

        public int getPigHeards() {
            return pigHeards;
        }

        public void setPigHeards(int pigHeards) {
            this.pigHeards = pigHeards;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public void setWeanBatchId(String weanBatchId) {
            this.weanBatchId = weanBatchId;
        }

        public String getCullsReasonInfo() {
            return cullsReasonInfo;
        }

        public void setCullsReasonInfo(String cullsReasonInfo) {
            this.cullsReasonInfo = cullsReasonInfo;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public float getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(float avgWeight) {
            this.avgWeight = avgWeight;
        }

        public String getCullsReason() {
            return cullsReason;
        }

        public void setCullsReason(String cullsReason) {
            this.cullsReason = cullsReason;
        }

        public String getDeatchCullSecondaryReason() {
            return deatchCullSecondaryReason;
        }

        public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
            this.deatchCullSecondaryReason = deatchCullSecondaryReason;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public boolean isEditFlag() {
            return editFlag;
        }

        public void setEditFlag(boolean editFlag) {
            this.editFlag = editFlag;
        }

        public String getDeatchCullSecondaryReasonInfo() {
            return deatchCullSecondaryReasonInfo;
        }

        public void setDeatchCullSecondaryReasonInfo(String deatchCullSecondaryReasonInfo) {
            this.deatchCullSecondaryReasonInfo = deatchCullSecondaryReasonInfo;
        }

    }
}

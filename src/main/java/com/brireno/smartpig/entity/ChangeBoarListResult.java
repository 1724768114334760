/*
 * Holds one paged listing: four integer counters and a list of nested items, each made of seven
 * string fields. Every member is a plain getter or setter, so nothing checks values, derives
 * values or links the counters to the size of the list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

/**
 * 取种猪解析类
 */

public class ChangeBoarListResult {


    /**
     * The four counters are independent ints that default to 0 when nothing sets them. The class
     * does not check that page stays within totalPage or that totalCount matches the list size.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    private int totalPigs;
    /**
     * Stays null until the setter is called. The getter hands back this same reference, so changes
     * made through it affect this object.
     */
    private List<SowTransferItemsBean> sowTransferItems;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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

    public int getTotalPigs() {
        return totalPigs;
    }

    public void setTotalPigs(int totalPigs) {
        this.totalPigs = totalPigs;
    }

    public List<SowTransferItemsBean> getSowTransferItems() {
        return sowTransferItems;
    }

    public void setSowTransferItems(List<SowTransferItemsBean> sowTransferItems) {
        this.sowTransferItems = sowTransferItems;
    }

    /**
     * Nested static class, so it can be created without an outer instance.
     */
    public static class SowTransferItemsBean {

        /**
         * Held as a String rather than a boolean, so callers must compare its text and must handle
         * null.
         */
        private String canEdit;
        private String animalId;
        private String earNock;
        private String transferOutHouseName;
        private String transferOutUnitName;
        private String status;
        private String uid;

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getEarNock() {
            return earNock;
        }

        public void setEarNock(String earNock) {
            this.earNock = earNock;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTransferOutHouseName() {
            return transferOutHouseName;
        }

        public void setTransferOutHouseName(String transferOutHouseName) {
            this.transferOutHouseName = transferOutHouseName;
        }

        public String getTransferOutUnitName() {
            return transferOutUnitName;
        }

        public void setTransferOutUnitName(String transferOutUnitName) {
            this.transferOutUnitName = transferOutUnitName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

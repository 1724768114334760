/*
 * Holds one page of a paged query: page counters plus a list of OutDetailListBean rows, each
 * carrying an animal's identifiers, batch, type and status codes with their display names, and a
 * destination house and unit. Every member is a plain field with a getter and setter; nothing is
 * computed, validated or cross-checked. Each getter returns exactly what was last set, or the Java
 * default if it was never set: null for String and List, 0 for int. The row class is a static
 * nested class, so rows can be created without an outer instance.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransBoarRecordDetailResult {

    /**
     * The three counters are stored as given; no code here checks that page lies between 1 and
     * totalPage, or that totalCount agrees with the size of outDetailList.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Null until setOutDetailList is called, so callers must null-check before iterating; an empty
     * list and a null list are kept distinct.
     */
    private List<OutDetailListBean> outDetailList;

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * returned reference changes this object's contents.
     */
    public List<OutDetailListBean> getOutDetailList() {
        return outDetailList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setOutDetailList(List<OutDetailListBean> outDetailList) {
        this.outDetailList = outDetailList;
    }

    /**
     * One row of the page; each of its properties is independent, and names such as pigTypeName or
     * toHouseName are held alongside their ids, with nothing here keeping an id and its name in
     * step.
     */
    public static class OutDetailListBean {

        private String animalId;
        private String batchCode;
        private String breedTypeId;
        /**
         * The int fields dayAge, eventDateDay and fpar read as 0 when never set, which cannot be
         * told apart from a real value of 0.
         */
        private int dayAge;
        private String earnock;
        private int eventDateDay;
        private int fpar;
        private String marks;
        private String pigTypeCode;
        private String pigTypeName;
        private String sourceTypeId;
        /**
         * status and statusName are both free-form strings; no mapping from one to the other
         * happens in this class.
         */
        private String status;
        private String statusName;
        private String strainTypeId;
        private String toHouseId;
        private String toHouseName;
        private String toUnitId;
        private String toUnitName;
        private String uid;

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getBreedTypeId() {
            return breedTypeId;
        }

        public void setBreedTypeId(String breedTypeId) {
            this.breedTypeId = breedTypeId;
        }

        public int getDayAge() {
            return dayAge;
        }

        public void setDayAge(int dayAge) {
            this.dayAge = dayAge;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public int getEventDateDay() {
            return eventDateDay;
        }

        public void setEventDateDay(int eventDateDay) {
            this.eventDateDay = eventDateDay;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public String getPigTypeCode() {
            return pigTypeCode;
        }

        public void setPigTypeCode(String pigTypeCode) {
            this.pigTypeCode = pigTypeCode;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }

        public String getSourceTypeId() {
            return sourceTypeId;
        }

        public void setSourceTypeId(String sourceTypeId) {
            this.sourceTypeId = sourceTypeId;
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

        public String getStrainTypeId() {
            return strainTypeId;
        }

        public void setStrainTypeId(String strainTypeId) {
            this.strainTypeId = strainTypeId;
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
    }
}

/*
 * Holds one page of history records together with page, totalCount and totalPage counters and a
 * list of entries. Each entry stores dates as Strings, quantities and parity as ints, a creator
 * name and an isMakeUp flag kept as an int. The class only stores and returns values.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class NannyPigHistoryResult {

    /**
     * The paging counters are ints that default to 0 if never set, and nothing here checks that
     * page stays within totalPage.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * May be null when never set; the getter returns the stored list itself, not a copy.
     */
    private List<NurseSearchListBean> nurseSearchList;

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

    public List<NurseSearchListBean> getNurseSearchList() {
        return nurseSearchList;
    }

    public void setNurseSearchList(List<NurseSearchListBean> nurseSearchList) {
        this.nurseSearchList = nurseSearchList;
    }

    public static class NurseSearchListBean {

        /**
         * createDate and farrDate are Strings, so any date comparison or formatting is left to
         * callers.
         */
        private String createDate;
        private String earnock;
        private String farrBatchCode;
        private String farrDate;
        /**
         * nannyQuantity and weanQuantity are separate ints, and neither is derived from the other
         * here.
         */
        private int nannyQuantity;
        private int weanQuantity;
        private String nurseBatchCode;
        private int parity;
        private String uid;

        private String createManName;

        /**
         * Kept as an int rather than a boolean, and it is 0 when never set. No method here gives a
         * meaning to any particular value.
         */
        private int isMakeUp;

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public int getIsMakeUp() {
            return isMakeUp;
        }

        public void setIsMakeUp(int isMakeUp) {
            this.isMakeUp = isMakeUp;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getFarrBatchCode() {
            return farrBatchCode;
        }

        public void setFarrBatchCode(String farrBatchCode) {
            this.farrBatchCode = farrBatchCode;
        }

        public String getFarrDate() {
            return farrDate;
        }

        public void setFarrDate(String farrDate) {
            this.farrDate = farrDate;
        }

        public int getNannyQuantity() {
            return nannyQuantity;
        }

        public void setNannyQuantity(int nannyQuantity) {
            this.nannyQuantity = nannyQuantity;
        }

        public int getWeanQuantity() {
            return weanQuantity;
        }

        public void setWeanQuantity(int weanQuantity) {
            this.weanQuantity = weanQuantity;
        }

        public String getNurseBatchCode() {
            return nurseBatchCode;
        }

        public void setNurseBatchCode(String nurseBatchCode) {
            this.nurseBatchCode = nurseBatchCode;
        }

        public int getParity() {
            return parity;
        }

        public void setParity(int parity) {
            this.parity = parity;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

/*
 * Holds one page of list records plus paging counters, where each ListBean record carries
 * quantities, weights, counts, status strings and two nested lists: InSearchItemExListBean
 * destination lines and batchLeaders names. All members are stored fields with plain accessors; no
 * value is derived from another, so totals, averages and per-line quantities are never reconciled
 * here. Wrapper types (Double, Integer) and Object fields may hold null, while int fields fall
 * back to 0. Getters of list fields return the held instance, so callers share and can mutate it.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;
import java.util.List;

public class TransBoarRecordResult {

    private int page;
    private int totalPage;
    private int totalCount;
    /**
     * Null until setList is called; a page with no records may arrive as either null or an empty
     * list, and this class treats them differently only in that iterating null throws.
     */
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record of the page; its fields are independent, so for example quantity is not
     * recomputed from the quantities of inSearchItemExList lines, and totalWeight is not checked
     * against avgWeight times quantity.
     */
    public static class ListBean {

        /**
         * avgWeight and totalWeight are Double rather than double, so an absent weight stays null;
         * assigning one to a double unboxes it and throws NullPointerException when it is null.
         */
        private Double avgWeight;
        /**
         * canEdit and isMakeUp are held as strings, not booleans; callers must compare string
         * values, as nothing here parses them.
         */
        private String canEdit;
        private String createManName;
        /**
         * createTime and eventDate are kept as raw strings; no date parsing or format check is
         * applied.
         */
        private String createTime;
        private String eventDate;
        /**
         * failCount and succeedCount are Integer, so they may be null; comparing or adding them as
         * int unboxes and throws on null, while 0 and null mean different things.
         */
        private Integer failCount;
        private String keepedBatch;
        private String operationStatus;
        private String outFarmId;
        /**
         * Typed Object, so any value can be stored; callers must check its runtime type or use
         * toString, and no cast is done here.
         */
        private Object outFarmName;
        /**
         * Primitive int, so a record whose quantity was never set reads as 0.
         */
        private int quantity;
        private String reserveSegment;
        private Integer succeedCount;
        private Double totalWeight;
        private String uid;
        private List<InSearchItemExListBean> inSearchItemExList;
        /**
         * Declared with the concrete ArrayList type, so setBatchLeaders accepts only an ArrayList;
         * a List from another implementation has to be copied into one first.
         */
        private ArrayList<String> batchLeaders;
        private String isMakeUp;


        public String getKeepedBatch() {
            return keepedBatch;
        }

        public void setKeepedBatch(String keepedBatch) {
            this.keepedBatch = keepedBatch;
        }

        public String getIsMakeUp() {
            return isMakeUp;
        }

        public void setIsMakeUp(String isMakeUp) {
            this.isMakeUp = isMakeUp;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }


        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getOutFarmId() {
            return outFarmId;
        }

        public void setOutFarmId(String outFarmId) {
            this.outFarmId = outFarmId;
        }

        public Object getOutFarmName() {
            return outFarmName;
        }

        public void setOutFarmName(Object outFarmName) {
            this.outFarmName = outFarmName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<InSearchItemExListBean> getInSearchItemExList() {
            return inSearchItemExList;
        }

        /**
         * Returns the Integer as stored; unboxing it, as in int n = getSucceedCount(), throws
         * NullPointerException when it was never set.
         */
        public Integer getSucceedCount() {
            return succeedCount;
        }

        public void setSucceedCount(Integer succeedCount) {
            this.succeedCount = succeedCount;
        }

        public Integer getFailCount() {
            return failCount;
        }

        public void setFailCount(Integer failCount) {
            this.failCount = failCount;
        }

        public void setInSearchItemExList(List<InSearchItemExListBean> inSearchItemExList) {
            this.inSearchItemExList = inSearchItemExList;
        }

        public Double getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(Double avgWeight) {
            this.avgWeight = avgWeight;
        }


        public Double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(Double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getReserveSegment() {
            return reserveSegment;
        }

        public void setReserveSegment(String reserveSegment) {
            this.reserveSegment = reserveSegment;
        }

        /**
         * Reads a field declared just below; Java field access does not depend on declaration
         * order, so this getter works regardless of where the field sits.
         */
        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        /**
         * Set independently of reserveSegment; no code here fills this description from that
         * segment value.
         */
        private String reserveSegmentDesc;

        public void setReserveSegmentDesc(String  reserveSegmentDesc) {
            this.reserveSegmentDesc = reserveSegmentDesc;
        }

        /**
         * Returns the held ArrayList itself, so changes made through it alter this record.
         */
        public ArrayList<String> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(ArrayList<String> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        /**
         * One destination line inside a record, giving a batch, pig type and status codes with
         * names, a quantity and a target house and unit.
         */
        public static class InSearchItemExListBean {

            private String batchCode;
            private String pigStatusCode;
            private String pigStatusName;
            private String pigTypeCode;
            private String pigTypeName;
            /**
             * int, so a missing quantity reads as 0.
             */
            private int quantity;
            /**
             * tenantId and toUnitName are typed Object, unlike the String toHouseName and
             * toUnitId, so they accept any value and callers must check the runtime type before
             * casting.
             */
            private Object tenantId;
            private String toHouseId;
            private String toHouseName;
            private String toUnitId;
            private Object toUnitName;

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

            public String getPigStatusCode() {
                return pigStatusCode;
            }

            public void setPigStatusCode(String pigStatusCode) {
                this.pigStatusCode = pigStatusCode;
            }

            public String getPigStatusName() {
                return pigStatusName;
            }

            public void setPigStatusName(String pigStatusName) {
                this.pigStatusName = pigStatusName;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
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

            public Object getToUnitName() {
                return toUnitName;
            }

            public void setToUnitName(Object toUnitName) {
                this.toUnitName = toUnitName;
            }

            public String getBatchCode() {
                return batchCode;
            }

            public void setBatchCode(String batchCode) {
                this.batchCode = batchCode;
            }

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }
        }
    }
}

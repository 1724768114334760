/*
 * Page request for the pigs of one batch. It adds a batch id, a sort field and rule, and an ear
 * tag search term to the event filters it inherits from `BatchEventQueryBaseReq`.
 */
package com.brireno.smartpig.entity.heatWithBatch;

public class BatchEventPigPageReq extends BatchEventQueryBaseReq{
    private String batchId;
    /**
     * The sort field and rule are passed through as plain strings; this class does not check them
     * against any fixed set of values.
     */
    private String orderByType; // 排序字段
    private String orderByRule; // 排序规则
    private String earnock;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }
}

/*
 * Carries sort, paging and filter values for listing submission failure reasons: sort type and
 * rule, ear tag, farm, transfer id, type code, page and page size. Accessors pass values through
 * unchanged. The sort fields are declared before the others, which has no effect on behaviour
 * because field order in a Java class does not change how the accessors work.
 */
package com.brireno.smartpig.entity.request;

/**
 * description  提交失败原因查询请求类
 *
 */
public class SubmitErrorReasonReq  {
    private String orderByType;

    private String orderByRule;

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

    private String earnock;

    private String farmId;

    /**
     * 页
     */
    private int page;

    /**
     * 每页显示条数
     */
    private int pageSize;

    private String transferId;

    private String typeCode;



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

    /**
     * Primitive int, so an unset page reads 0; pageSize works the same way.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

}

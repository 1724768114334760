/*
 * Carries filter values for a paged list query on top of the fields inherited from PageRequest,
 * each a nullable String with direct accessors.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

/**
 * 分页查询栏位绑定列表入参封装类
 */
public class PageBindingListReq extends PageRequest {

    private String unitId;
    private String farmId;
    /**
     * Both keyword fields are plain text passed through unchanged; this class neither trims them
     * nor decides how they are matched.
     */
    private String penNo;// 关键字查询
    private String penNoAndEarnock; // 关键字查询
    /**
     * Null until set, so a caller that never assigns it sends no pen id.
     */
    private String penId;

    public String getPenNoAndEarnock() {
        return penNoAndEarnock;
    }

    public void setPenNoAndEarnock(String penNoAndEarnock) {
        this.penNoAndEarnock = penNoAndEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }


    public String getPenNo() {
        return penNo;
    }

    public void setPenNo(String penNo) {
        this.penNo = penNo;
    }


    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getPenId() {
        return penId;
    }

    public void setPenId(String penId) {
        this.penId = penId;
    }
}

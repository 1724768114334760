/*
 * Holds a farm id, an end date string and the text of an abnormal cause for a farm declaration,
 * with plain accessors and no checks.
 */
package com.brireno.smartpig.entity.request;

/**
 * 农场申报请求参数
 */

public class ReserveWeigh160DeclarationAddReq {

    private String abnormalCause;//异常原因
    /**
     * endDate is text; its format is whatever the caller sets.
     */
    private String endDate;//日期
    private String farmId;

    public String getAbnormalCause() {
        return abnormalCause;
    }

    public void setAbnormalCause(String abnormalCause) {
        this.abnormalCause = abnormalCause;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

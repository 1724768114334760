/*
 * Carries a farm id and a role code for a personnel lookup, stored and returned unchanged by plain
 * accessors, and both null until set.
 */
package com.brireno.smartpig.entity.request;

/**
 * @ClassName SemenCollectorOrSemenAnalystReq
 * @Description 采精员或精液分析员查询请求类
 */
public class SemenCollectorOrSemenAnalystReq {
    private String farmId;
    private String roleCode;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}

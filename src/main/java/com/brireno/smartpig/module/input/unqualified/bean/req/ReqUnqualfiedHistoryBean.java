/*
 * Paged history query holding page and pageSize, an event date range as two strings, and one house
 * id with a list of unit ids. It also carries a data permissions value and the farm id, and has
 * setters only.
 */
package com.brireno.smartpig.module.input.unqualified.bean.req;

import java.util.List;

public class ReqUnqualfiedHistoryBean {
    /**
     * Both paging ints stay 0 if the caller never sets them.
     */
    private int page;
    private int pageSize;
    private String eventDateBegin;
    private String eventDateEnd;
    private String houseId;
    /**
     * Units are passed as a list, while the house is a single id.
     */
    private List<String> unitIds;
    private String dataPermissions;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEventDateBegin(String eventDateBegin) {
        this.eventDateBegin = eventDateBegin;
    }

    public void setEventDateEnd(String eventDateEnd) {
        this.eventDateEnd = eventDateEnd;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

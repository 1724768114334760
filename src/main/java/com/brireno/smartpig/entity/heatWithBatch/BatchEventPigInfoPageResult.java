/*
 * Wraps one page of batch event pig rows on top of the shared paging fields of `PageResult`,
 * adding the row list and a total count.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class BatchEventPigInfoPageResult extends PageResult {
    private List<BatchEventPigInfoItem> list;
    /**
     * Boxed, so it stays null when the response carries no count. It is kept separately from
     * whatever paging totals `PageResult` holds.
     */
    private Integer totalQuantity;

    public List<BatchEventPigInfoItem> getList() {
        return list;
    }

    public void setList(List<BatchEventPigInfoItem> list) {
        this.list = list;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}

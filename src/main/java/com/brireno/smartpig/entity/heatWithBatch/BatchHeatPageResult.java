/*
 * Wraps one page of `BatchHeatItem` records on top of the paging fields of `PageResult`.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class BatchHeatPageResult extends PageResult {
    private List<BatchHeatItem> list;

    public List<BatchHeatItem> getList() {
        return list;
    }

    public void setList(List<BatchHeatItem> list) {
        this.list = list;
    }
}

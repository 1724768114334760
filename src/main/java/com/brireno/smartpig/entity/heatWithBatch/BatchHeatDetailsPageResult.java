/*
 * Wraps one page of `BatchHeatDetailsItem` rows on top of the paging fields of `PageResult`.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class BatchHeatDetailsPageResult extends PageResult {
    /**
     * Typed as `ArrayList` rather than `List`, so callers receive and must supply that concrete
     * type.
     */
    private ArrayList<BatchHeatDetailsItem> list;

    public ArrayList<BatchHeatDetailsItem> getList() {
        return list;
    }

    public void setList(ArrayList<BatchHeatDetailsItem> list) {
        this.list = list;
    }

}

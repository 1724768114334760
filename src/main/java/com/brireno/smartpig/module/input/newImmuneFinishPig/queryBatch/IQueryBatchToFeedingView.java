/*
 * View side of that contract: it receives one batch search result, which the presenter passes on
 * unchanged, null included.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch;

import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBatchToFeedingView extends IView {
    void setQueryBatchQuery(SalePigBatchHouseUnitHerdsResult result);
}

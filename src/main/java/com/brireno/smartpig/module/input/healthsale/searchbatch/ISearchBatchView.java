/*
 * These are the callbacks through which the presenter returns results: one receives paged batch
 * results and the other healthy-sale batch results, matching the two queries.
 */
package com.brireno.smartpig.module.input.healthsale.searchbatch;

import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISearchBatchView extends IView {
    void resultOfQueryBatchs(HealthCarePigInteractorResult result);
    void queryBatch(HealthySalePigQueryBatchResult result);
}

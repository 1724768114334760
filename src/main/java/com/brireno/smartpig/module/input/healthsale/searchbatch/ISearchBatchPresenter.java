/*
 * Declares the two batch searches the screen can ask for: one takes a paged batch-code request,
 * the other a healthy-sale batch request.
 */
package com.brireno.smartpig.module.input.healthsale.searchbatch;

import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISearchBatchPresenter extends IPresenter<ISearchBatchView> {
    void queryBatchs(HealthCareBatchCodePageReq mHealthCareBatchCodePageReq);

    void queryHealthBatch(HealthySalePigQueryBatchReq mHealthCareBatchCodePageReq);
}

/*
 * Declares paged queries, detail and pig-info listings, additions and deletions for batch heat
 * records, with a Factory that returns a new HeatWithBatchInteractor on each call. This interface
 * does not extend IInteractor, unlike several sibling interactors, so its instances fit only where
 * an IHeatBatchInteractor itself is expected. Every method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.entity.request.BatchDeleteReq;

import java.io.IOException;

public interface IHeatBatchInteractor {

    public static class Factory {
        public static IHeatBatchInteractor build() {
            return new HeatWithBatchInteractor();
        }
    }

    BatchHeatPageResult queryHeatList(BatchHeatPageReq params) throws IOException, BizException;

    BatchHeatDetailsPageResult batchHeatDetailList(BatchHeatDetailsPageReq req) throws IOException, BizException;

    BatchEventPigInfoPageResult batchHeatPigInfoList(BatchEventPigPageReq req) throws IOException, BizException;

    String addHeatBatch(BatchHeatReq req) throws IOException, BizException;

    /**
     * Deletion takes a BatchDeleteReq and reports back through RepeatSaveResult rather than a
     * String.
     */
    RepeatSaveResult batchHeatDelete(BatchDeleteReq deleteReq) throws IOException, BizException;

}

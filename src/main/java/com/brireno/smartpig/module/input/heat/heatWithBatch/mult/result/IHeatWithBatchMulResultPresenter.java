/*
 * Declares the presenter call that requests a page of batch heat pig info for a given request.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result;

import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchMulResultPresenter extends IPresenter<IHeatWithBatchMulResultView>{

    void batchHeatPigInfoList(BatchEventPigPageReq batchEventPigPageReq);

}

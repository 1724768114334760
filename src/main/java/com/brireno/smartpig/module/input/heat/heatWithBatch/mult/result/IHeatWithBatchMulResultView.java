/*
 * Declares the view callback that receives a loaded page of batch heat pig info.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result;

import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchMulResultView extends IView{

    void queryResult(BatchEventPigInfoPageResult batchEventPigInfoPageResult);

}

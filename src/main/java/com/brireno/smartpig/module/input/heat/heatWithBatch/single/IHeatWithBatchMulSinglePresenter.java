/*
 * Contract for the presenter that loads the sow list for a request entity of earnocks.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.single;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchMulSinglePresenter extends IPresenter<IHeatWithBatchMulSingleView> {

    void loadHeatSowListData(PigItemReqEntity earnocks);
}

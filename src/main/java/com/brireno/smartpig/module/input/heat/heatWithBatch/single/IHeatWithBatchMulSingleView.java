/*
 * View side of the contract: receives the sow list result when loading succeeds.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.single;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchMulSingleView extends IView{
    void setSowListData(PigItemResultEntity data);
}

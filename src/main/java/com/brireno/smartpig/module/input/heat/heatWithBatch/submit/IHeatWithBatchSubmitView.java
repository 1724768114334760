/*
 * View for submitting heat records with a batch: it receives Dd source data and the operator list,
 * and is told when to add a heat batch.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.submit;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchSubmitView extends IView {
    void setDdSource(DdSourceResultEntity entity);

    void addHeatBatch();

    void setOperatorListData(GetOperatorResult getOperatorResult);
}

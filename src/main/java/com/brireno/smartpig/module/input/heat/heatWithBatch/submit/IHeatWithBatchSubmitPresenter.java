/*
 * Lists the server calls the submit screen needs from its presenter: posting the batch heat,
 * loading dictionary data, and looking up an operator by band number.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.submit;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchSubmitPresenter extends IPresenter<IHeatWithBatchSubmitView> {
    //提交批量发情
    void addHeatBatch(BatchHeatReq req);
    //获取数据字典
    void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity);

    void loadOperatorData(GetOperatorReq getOperatorReq);
}

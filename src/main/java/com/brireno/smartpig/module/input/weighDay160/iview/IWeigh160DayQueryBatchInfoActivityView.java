/*
 * View callback that receives one page of batch query results, wrapped in BasePageResult, after a
 * batch search succeeds.
 */
package com.brireno.smartpig.module.input.weighDay160.iview;

import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeigh160DayQueryBatchInfoActivityView extends IView {

    void queryBatchSuccess(BasePageResult<RespBatch160QueryBean> respBatch160QueryBean);

}

/*
 * Declares the two calls a presenter for this screen must accept, each taking a request object;
 * the view interface in this package declares the callbacks that deliver results.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransToBorn3Presenter extends IPresenter<ITransToBorn3View> {

    /**
     * 查询下拉列表数据
     */
    void queryOperatorListData(GetOperatorReq grantQueryConditionReq);

    /**
     * 提交孕检确认
     */
    void submitGestationConfirmMainReq(GestationConfirmMainReq gestationConfirmMainReq);

}

/*
 * Presenter contract for the plan screen: getPlanList asks for plans matching a
 * GetPigletReceivePreparePlanListReq, and submitFile accepts a PigletReceivePrepareSubmitFileReq.
 */
package com.brireno.smartpig.module.input.buyPig;

import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBugPigPresenter extends IPresenter<IBugPigView> {

    void getPlanList(GetPigletReceivePreparePlanListReq req);


    void submitFile(PigletReceivePrepareSubmitFileReq req);
}

/*
 * Presenter contract for the multi-piglet query screen, bound to IMultQueryPigletManageView;
 * queryEarnock takes a paged piglet query request.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult;

import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMultQueryPigletManagePresenter extends IPresenter<IMultQueryPigletManageView> {

    void queryEarnock(CommonQueryPigletsPageReq req);
}

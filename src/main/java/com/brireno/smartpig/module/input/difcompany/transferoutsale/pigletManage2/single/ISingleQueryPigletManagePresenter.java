/*
 * Declares the presenter call that the single piglet lookup screen uses to run a paged piglet
 * query.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single;

import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleQueryPigletManagePresenter extends IPresenter<ISingleQueryPigletManageView> {
    void queryEarnock(CommonQueryPigletsPageReq req);
}

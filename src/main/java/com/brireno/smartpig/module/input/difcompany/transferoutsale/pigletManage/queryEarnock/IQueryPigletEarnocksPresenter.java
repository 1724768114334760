/*
 * Presenter contract for the single ear-tag search: the screen builds a CommonQueryPigletsPageReq,
 * and queryEarnock sends it and reports back to IQueryPigletEarnocksView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock;

import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryPigletEarnocksPresenter extends IPresenter<IQueryPigletEarnocksView> {
    /**
     * 查询指定日期下的存栏猪只
     * @param req
     * */
    void queryEarnock(CommonQueryPigletsPageReq req);
}

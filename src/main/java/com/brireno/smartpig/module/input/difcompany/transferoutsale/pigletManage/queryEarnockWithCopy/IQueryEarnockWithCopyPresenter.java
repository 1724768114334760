/*
 * Presenter contract for the paste-many-tags screen: both methods take the same request type;
 * queryEarnock is used for the general check, and checkBatchPig is used when the caller passed a
 * house type.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy;

import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockWithCopyPresenter extends IPresenter<IQueryEarnockWithCopyView> {
    /**
     * 查询指定日期下的存栏猪只
     * @param req
     * */
    void queryEarnock(CommonQueryPigletsPageReq req);

    /**
     * 查询指定日期下的存栏猪只
     * @param req
     * */
    void checkBatchPig(CommonQueryPigletsPageReq req);
}

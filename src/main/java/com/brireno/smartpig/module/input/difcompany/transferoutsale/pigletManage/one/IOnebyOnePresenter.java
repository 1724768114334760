/*
 * Presenter contract for the one-by-one fragment; it adds a paged ear tag query on top of
 * IPresenter.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one;

import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IOnebyOnePresenter extends IPresenter<IOnebyOneView> {
    /**
     * 查询仔猪耳号
     * @param req 请求
     */
    void queryEarnock(CommonQueryPigletsPageReq req);

}

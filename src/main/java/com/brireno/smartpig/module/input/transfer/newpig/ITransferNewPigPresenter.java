/*
 * Presenter contract with two request-driven loads, pigs waiting for transfer and sale-out herds.
 * Their results come back through the matching ITransferNewPigView callbacks.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferNewPigPresenter extends IPresenter<ITransferNewPigView> {
    /**
     * 加载待转猪只数据
     */
    void loadWaitListData(WaitListReqEntity entity);

    /**
     * 查询出栏猪群数据
     */
    void querySalePigOutHerds(QuerySaleOutHerdsReq querySaleOutHerdsReq);
}

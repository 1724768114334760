/*
 * Callbacks for the presenter's results. setWaitData gets the waiting-list entity, which
 * TransferNewPigPresenter sends as null on failure. queryPigOutHerds gets the herd query result.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferNewPigView extends IView {
    /**
     * 设置待转猪只数据
     */
    void setWaitData(WaitListResultEntity2 entity);

    /**
     * 返回出栏猪群查询结果
     */
    void queryPigOutHerds(QuerySalePigHerdsResult querySalePigHerdsResult);
}

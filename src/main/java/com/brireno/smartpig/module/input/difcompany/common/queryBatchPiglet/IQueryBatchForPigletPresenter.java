/*
 * Declares the presenter contract for the piglet batch search screen: one call takes a filled
 * query request and starts the lookup.
 */
package com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet;

import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchForPigletPresenter extends IPresenter<IQueryBatchForPigletView> {
    /** 根据批次号查询仔猪批次 */
    void pigletBatchList(PigletBatchQueryReqreq pigletBatchQueryReqreq);
}

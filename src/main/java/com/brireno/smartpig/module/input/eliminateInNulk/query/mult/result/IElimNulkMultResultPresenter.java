/*
 * Contract for the multiple-pig cull result presenter: three requests, all taking the same page
 * request, each answered through the matching IElimNulkMultResultView callback.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result;

import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkMultResultPresenter extends IPresenter<IElimNulkMultResultView> {
    void queryPigInfos(SowBatchCullsPigInfoPageReq req);

    void checkPigsState(SowBatchCullsPigInfoPageReq req);

    void checkAgeState(SowBatchCullsPigInfoPageReq req);
}

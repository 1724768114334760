/*
 * Declares the requests the estrus induction screen can make. Every method returns void, and
 * answers arrive through the matching IEstrusInductionView callbacks.
 */
package com.brireno.smartpig.module.input.estrusInduction;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.HashMap;

import retrofit2.http.Body;

public interface IEstrusInductionPresenter extends IPresenter<IEstrusInductionView> {
    void queryBatchInfo(EstrusInductionBatchInfoReq req);

    void saveEstrusInductionData(EstrusInductionReq req);

    void loadDdSourceData(DdSourceReqEntity entity);

    void estrusinductionSum(@Body HashMap<String, String> map);

    /**
     * The date string goes to the loader unchanged, so its format is set by the caller.
     */
    void estrusinductionTodoList(String date);

    void loadQuantityByBatchId(SearchSeedBatchReq reqEntity);

}

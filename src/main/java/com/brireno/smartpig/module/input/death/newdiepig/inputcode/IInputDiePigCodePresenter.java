/*
 * Declares the six search calls a code-lookup screen makes on its presenter, one per search mode,
 * each taking its own request object. The presenter is typed to IInputDiePigCodeView, whose
 * callbacks take the matching result types.
 */
package com.brireno.smartpig.module.input.death.newdiepig.inputcode;

import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * The activity builds each request with a keyword, farm scope and paging fields before calling the
 * matching method here.
 */
public interface IInputDiePigCodePresenter extends IPresenter<IInputDiePigCodeView>{
    void queryBreedingEarnock(QueryDeathBreedingEarnockReq req);

    void queryDieBoar(QueryBoarReq req);

    void queryDiePig(QueryPigReq req);

    void queryEarnock(QuerySaleEarnockReq req);

    void queryRecordBatch(FuzzySearchBatchByPageReq req);

    void querySemenEarnock(SemenQueryBoarReq req);
}

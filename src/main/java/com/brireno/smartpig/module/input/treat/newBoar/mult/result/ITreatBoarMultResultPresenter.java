/*
 * Presenter contract for this MVP screen, typed to ITreatBoarMultResultView: getDataList takes a
 * paged batch search request, and queryTreatBoar takes a query request plus one pig's record.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult.result;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatBoarMultResultPresenter extends IPresenter<ITreatBoarMultResultView> {
    void getDataList(BatchSearchPigsPageReq req);
    /**
     * The view's updateQuery takes the same PigInfoResult type beside the query result.
     */
    void queryTreatBoar(TreatBoarQueryReq req, PigHealthDataBase.PigInfoResult data);
}

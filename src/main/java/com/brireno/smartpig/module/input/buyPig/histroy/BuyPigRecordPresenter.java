/*
 * Runs the two data requests of the purchase-history screen and hands each result to the attached
 * IBuyPigRecordView. Each method pairs a loader from an interactor with its request in a
 * LoadDataRunnable, overrides some callbacks, and passes the runnable to loadData from
 * AppBasePresenter. The house-list request reports only success to the view. The history search
 * also reports failure, as a null result, so setHistorySearch must accept null.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BuyPigInteractor;

public class BuyPigRecordPresenter extends AppBasePresenter<IBuyPigRecordView> implements IBuyPigRecordPresenter {

    private static final String TAG = BuyPigRecordPresenter.class.getSimpleName();

    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();

        LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity> runnable = new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, entity) {
            @Override
            public void onPreCall() {
                super.onPreCall();
                // setStartTask(false) is applied after the base pre-call step only for the
                // house-list request; the history search keeps the base behaviour.
                setStartTask(false);
            }

            @Override
            public void onSuccess(PigHouseListResultEntity data) {
                super.onSuccess(data);
                getView().setPigHouserListData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure goes only to the base handler and the view gets no call, so it keeps
                // whatever house list it already showed.
                super.onError(throwable);
            }
        };

        loadData(runnable);
    }

    @Override
    public void historySearch(PigletReceivePrepareHistoryPageReq req) {
        BuyPigInteractor.HistorySearchDataLoader loader = new BuyPigInteractor.HistorySearchDataLoader();

        LoadDataRunnable<PigletReceivePrepareHistoryPageReq, PigletReceivePrepareHistoryPageRsp> runnable = new LoadDataRunnable<PigletReceivePrepareHistoryPageReq, PigletReceivePrepareHistoryPageRsp>(this, loader, req) {
            @Override
            public void onSuccess(PigletReceivePrepareHistoryPageRsp data) {
                super.onSuccess(data);
                getView().setHistorySearch(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed search still reaches the view, as null, so the view hears back from
                // every search it starts.
                getView().setHistorySearch(null);
            }
        };

        loadData(runnable);
    }
}

/*
 * Connects the cull history view to its data loaders: each method builds one loader, wraps it with
 * its input in a LoadDataRunnable and hands that to loadData, and the runnable's onSuccess
 * forwards the result to a matching view method. Every callback override calls super before it
 * touches the view, so the base handling always runs first.
 */
package com.brireno.smartpig.module.input.cull.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.OutBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ElimNulkInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.OutBoarInteractor;

/**
 * Loads and deletes breeding-pig cull records for the cull history screen. Single culls are
 * deleted by uid, rows of a batch cull by cullsAnimalId; each success is passed on to the view.
 */
public class OutBoarRecordPresenter extends AppBasePresenter<IOutBoarRecordView> implements IOutBoarRecordPresenter {

    @Override
    public void getOutBoarList(OutBoarReq req) {
        OutBoarInteractor.LoadOutBoarListLoader loader = new OutBoarInteractor.LoadOutBoarListLoader();
        loadData(new LoadDataRunnable<OutBoarReq, OutBoarListResult>(this, loader, req) {
            @Override
            public void onSuccess(OutBoarListResult result) {
                super.onSuccess(result);
                getView().showDieBoarList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate result) {
                super.onSuccess(result);
                getView().setCurrentDate(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setCurrentDate(null);
            }
        });
    }

    @Override
    public void deleteOutBoar(String uid) {
        OutBoarInteractor.DeleteOutBoarListLoader loader = new OutBoarInteractor.DeleteOutBoarListLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().deleteOutBoar();
            }
        });
    }

    @Override
    public void deleteBatchSomeOne(final String cullsAnimalId) {
        ElimNulkInteractor.DeleteBatchSomeOneDataLoader loader = new ElimNulkInteractor.DeleteBatchSomeOneDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, cullsAnimalId) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().deleteBatchSomeOne(cullsAnimalId);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes result) {
                super.onSuccess(result);
                getView().searchPigDocInfo(result);
            }
        });
    }
}

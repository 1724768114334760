/*
 * Turns three screen requests (record query, record deletion by work id, and farm query) into
 * loader jobs passed to loadData, and on success hands each result to its own view callback. Each
 * call builds a fresh loader and LoadDataRunnable, so no state is shared between requests.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.interactor.TransBreedInteractor;

public class TransNewBreedRecordPresenter extends AppBasePresenter<ITransNewBreedRecordView> implements ITransNewBreedRecordPresenter {
    @Override
    public void queryRecord(TransBreedRecordReq requestVo) {
        final TransBreedInteractor.TransBreedRecordLoader loader = new TransBreedInteractor.TransBreedRecordLoader();
        loadData(new LoadDataRunnable<TransBreedRecordReq, TransBreedRecordResult>(this, loader, requestVo) {
            @Override
            public void onSuccess(TransBreedRecordResult responseVo) {
                // super.onSuccess runs first so the base runnable's own success handling happens
                // before the view is updated.
                super.onSuccess(responseVo);
                getView().updateRecord(responseVo);
            }
        });
    }

    @Override
    public void deleteRecord(String workId) {
        final TransBreedInteractor.PigletReserveDeleteLoader loader = new TransBreedInteractor.PigletReserveDeleteLoader();
        // The response string is not used; the call to updateDelete alone tells the view that
        // deletion succeeded.
        this.loadData(new LoadDataRunnable<String, String>(this, loader, workId) {
            @Override
            public void onSuccess(String responseVo) {
                super.onSuccess(responseVo);
                getView().updateDelete();
            }
        });
    }

    @Override
    public void queryFarm(TransBreedFarmReq farmReq) {
        final TransBreedInteractor.QueryFarmLoader loader = new TransBreedInteractor.QueryFarmLoader();
        loadData(new LoadDataRunnable<TransBreedFarmReq, TransBreedFarmResult>(this, loader, farmReq) {
            @Override
            public void onSuccess(TransBreedFarmResult responseVo) {
                super.onSuccess(responseVo);
                getView().queryFarmView(responseVo);
            }
        });
    }
}

/*
 * Carries the semen-collection screen's requests to the server and the results back to its view.
 * Each method pairs one interactor loader with the request object and wraps both in a load or save
 * runnable that the base presenter runs. On success it calls the matching INewSemenView callback.
 * Lookups go through loadData and forward the parsed result, while saving and editing go through
 * saveData, get an ApiResult and send the view only a fixed message; failures are left to the base
 * runnables' onError.
 */
package com.brireno.smartpig.module.input.Semen;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.SemenInteractor;

public class NewSemenPresenter extends AppBasePresenter<INewSemenView> implements INewSemenPresenter {

    private static final String TAG = "NewSemenPresenter";

    @Override
    public void editSemen(SeMenCollectReq semenReq) {
        SemenInteractor.editSemenDataLoader loader = new SemenInteractor.editSemenDataLoader();
        // The ApiResult payload in data is not forwarded; the view only learns that the edit
        // succeeded through a fixed message.
        saveData(new SaveDataRunnable<SeMenCollectReq, String>(this, loader, semenReq) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                getView().editSemenResult("修改成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] pigId) {
        BaseInteractor.LoadEventCalendarDataLoader dataLoader = new BaseInteractor.LoadEventCalendarDataLoader();
        // The pig id array goes to the loader unchanged; this method does no check for a null or
        // empty array.
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, dataLoader, pigId) {
            @Override
            public void onSuccess(PigEventsCalendarResult data) {
                super.onSuccess(data);
                getView().setEventsCalendar(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void querySemenEarnock(SemenQueryBoarReq queryBoarReq) {
        SemenInteractor.queryBoarDataLoader dataLoader = new SemenInteractor.queryBoarDataLoader();
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigItemResult>(this, dataLoader, queryBoarReq) {
            @Override
            public void onSuccess(PigItemResult resultEntity) {
                super.onSuccess(resultEntity);
                // The boar record is handed to the view as returned; with no onError override
                // here, a failed lookup is handled entirely by the base runnable.
                getView().setSemenEarnock(resultEntity);
            }
        });
    }

    @Override
    public void saveSemen(SeMenCollectReq saveReq) {
        SemenInteractor.saveSemenDataLoader dataLoader = new SemenInteractor.saveSemenDataLoader();
        saveData(new SaveDataRunnable<SeMenCollectReq, String>(this, dataLoader, saveReq) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                // As with editing, the server payload is dropped and the view gets a fixed success
                // message.
                getView().saveSemenResult("保存成功.");
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity data) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoader, data) {
            @Override
            public void onPreCall() {
                // setStartTask(false) is called before super.onPreCall, so the flag is already set
                // when the base pre-call step runs; swapping the two lines would let that step see
                // the previous value.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                // The diluter result goes straight to setSpermDiluter with no filtering here.
                getView().setSpermDiluter(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Runs each request of the semen collection screen through a loader object from SemenInteractor or
 * BaseInteractor and hands the outcome to the attached view. Every method builds a new loader,
 * wraps it and the request in an anonymous LoadDataRunnable or SaveDataRunnable, and passes that
 * to the inherited loadData or saveData. Each success callback calls the base implementation first
 * and then the matching view method. Reads pass the loaded object on unchanged, while the two
 * writes report a fixed text instead of the response. The class keeps no per-request state of its
 * own, so the calls carry no ordering requirement between them.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.single;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.SemenInteractor;

public class NewSemenAgainFragmentPresenter extends AppBasePresenter<INewSemenAgainFragmentView> implements INewSemenAgainFragmentPresenter {

    private static final String TAG = NewSemenAgainFragmentPresenter.class.getSimpleName();

    /**
     * Sends the edited record through the edit loader. On success the view gets a fixed
     * confirmation text, and the ApiResult payload is not passed on.
     */
    @Override
    public void editSemen(SeMenCollectReq req) {
        SemenInteractor.editSemenDataLoader loader = new SemenInteractor.editSemenDataLoader();
        saveData(new SaveDataRunnable<SeMenCollectReq, String>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                getView().editSemenResult("修改成功.");
            }

            // Adds nothing to the base error handling, so any error reporting is left to the base
            // runnable.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * The array of event type codes is the whole request object, and the full calendar result is
     * handed to the view.
     */
    @Override
    public void loadEventsCalendar(String[] eventTypeCodes) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, eventTypeCodes) {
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

    /**
     * Looks up a boar from the query request and passes the returned item to setSemenEarnock.
     */
    @Override
    public void querySemenEarnock(SemenQueryBoarReq req) {
        SemenInteractor.queryBoarDataLoader loader = new SemenInteractor.queryBoarDataLoader();
        // There is no onError override here, and the result is the same as in the methods that
        // only call super.
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigItemResult>(this, loader, req) {
            @Override
            public void onSuccess(PigItemResult data) {
                super.onSuccess(data);
                getView().setSemenEarnock(data);
            }
        });
    }

    /**
     * Follows the same flow as editSemen but uses the save loader and saveSemenResult, again with
     * a fixed text instead of the response data.
     */
    @Override
    public void saveSemen(SeMenCollectReq req) {
        SemenInteractor.saveSemenDataLoader loader = new SemenInteractor.saveSemenDataLoader();
        saveData(new SaveDataRunnable<SeMenCollectReq, String>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                getView().saveSemenResult("保存成功.");
            }
        });
    }

    /**
     * Loads dictionary source data for the given request, and the view receives it through
     * setSpermDiluter.
     */
    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity){
            @Override
            public void onPreCall() {
                // Sets the start-task flag to false before the base pre-call step runs, so that
                // step sees false. querySemecOutInfo and queryLatestBrandBatchCode do the same,
                // while the other four requests keep the base setting.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setSpermDiluter(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Fetches a page of boar semen out info for the page request and passes the page object to the
     * view method of the same name.
     */
    @Override
    public void querySemecOutInfo(SemenBoarPageReq req){
        SemenInteractor.QuerySemecOutInfoDataLoader dataLoader = new SemenInteractor.QuerySemecOutInfoDataLoader();
        loadData(new LoadDataRunnable<SemenBoarPageReq, PageInfoResultOfSemenBoarItem>(this, dataLoader, req) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(PageInfoResultOfSemenBoarItem item) {
                super.onSuccess(item);
                getView().querySemecOutInfo(item);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryLatestBrandBatchCode(String semenCollectingTeam) {
        SemenInteractor.QueryLatestBrandBatchCodeDataLoader dataLoader = new SemenInteractor.QueryLatestBrandBatchCodeDataLoader();
        // The collecting team string is the entire request, and the loaded String goes straight to
        // setLatestBrandBatchCode.
        loadData(new LoadDataRunnable<String, String>(this, dataLoader, semenCollectingTeam) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().setLatestBrandBatchCode(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}

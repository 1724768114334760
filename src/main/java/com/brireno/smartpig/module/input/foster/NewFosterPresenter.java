/*
 * Presenter for the foster-entry screen. Each public method builds a fresh loader from an
 * interactor and wraps it with the request in a LoadDataRunnable, which is handed to the base
 * class's loadData. The base class runs the load; then onSuccess or onError is called on that
 * runnable, and each override calls super before doing anything else. On success, the result, or
 * for add and edit just the fact of success, goes to the matching INewFosterView callback. Only
 * add, edit and pigletAccount tell the view about a failure, through setError; the other methods
 * leave failures to the base class.
 */
package com.brireno.smartpig.module.input.foster;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.FosterInteractor;
import com.brireno.smartpig.interactor.StartInteractor;

public class NewFosterPresenter extends AppBasePresenter<INewFosterView> implements INewFosterPresenter{

    private static final String TAG = "NewFosterPresenter";
    @Override
    public void loadEventsCalendar(String[] ids) {
        // A new loader is made on every call, so no loader state carries over between requests.
        BaseInteractor.LoadEventCalendarDataLoader dataLoader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, dataLoader, ids) {
            @Override
            public void onSuccess(PigEventsCalendarResult object) {
                super.onSuccess(object);
                // The calendar result goes to the view unchanged, after the base success handling
                // has run.
                getView().setEventsCalendar(object);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the base error handling runs here, and the view gets no error callback,
                // unlike add and edit.
                super.onError(throwable);
            }


        });

    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity reqEntity) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoader, reqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity object) {
                super.onSuccess(object);
                getView().setDdSourceData(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }


        });
    }

    @Override
    public void add(FosterAddReq addReq) {
        FosterInteractor.FosterAddLoader fosterAddLoader = new FosterInteractor.FosterAddLoader();
            // The loader yields a String, but the view never sees it: success is reported only as
            // updateAdd with no arguments.
            loadData(new LoadDataRunnable<FosterAddReq, String>(this,fosterAddLoader,addReq) {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    getView().updateAdd();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // setError is the only failure signal the view receives, so it must handle a
                    // failed add itself.
                    getView().setError();
                }
            });
    }

    @Override
    public void edit(FosterAddReq addReq) {
        FosterInteractor.FosterEditLoader fosterEditLoader = new FosterInteractor.FosterEditLoader();
        // Edit takes the same request type as add but uses the edit loader, and success is
        // reported through updateEdit instead of updateAdd.
        loadData(new LoadDataRunnable<FosterAddReq, String>(this,fosterEditLoader,addReq) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().updateEdit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setError();
            }
        });
    }

    @Override
    public void pigletAccount(PigletPigCheckReq pigletSourceAccountReq) {
        StartInteractor.PigletCheckResultLoader checkResultLoader = new StartInteractor.PigletCheckResultLoader();
        loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this,checkResultLoader,pigletSourceAccountReq) {
            @Override
            public void onSuccess(PigletCheckResult pigletCheckResult) {
                super.onSuccess(pigletCheckResult);
                // The whole check result is handed to the view's setResult, and a failure goes to
                // setError the same way as for add and edit.
                getView().setResult(pigletCheckResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setError();
            }
        });
    }

    @Override
    public void queryEarlistOut(FosterQueryEarnockReq reqEntity) {
        // Same loader type and request type as queryEarlistIn; the two methods differ only in
        // which view setter gets the result, so the caller chooses the target by choosing the
        // method.
        FosterInteractor.FosterQueryLoader fosterQuerryLoader = new FosterInteractor.FosterQueryLoader();
        loadData(new LoadDataRunnable<FosterQueryEarnockReq, FosterQueryEarnockResult>(this, fosterQuerryLoader, reqEntity) {
            @Override
            public void onSuccess(FosterQueryEarnockResult object) {
                super.onSuccess(object);
                getView().setEarlistOut(object);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure here is not passed to the view, so setEarlistOut is simply never
                // called.
                super.onError(throwable);
            }


        });
    }

    @Override
    public void queryEarlistIn(FosterQueryEarnockReq reqEntity) {
        FosterInteractor.FosterQueryLoader fosterQuerryLoader = new FosterInteractor.FosterQueryLoader();
        loadData(new LoadDataRunnable<FosterQueryEarnockReq, FosterQueryEarnockResult>(this, fosterQuerryLoader, reqEntity) {
            @Override
            public void onSuccess(FosterQueryEarnockResult object) {
                super.onSuccess(object);
                // The result is routed to setEarlistIn; in every other respect this matches
                // queryEarlistOut.
                getView().setEarlistIn(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }


        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        // This loader comes from Electronic2Interactor rather than the foster interactor, and its
        // PigPenPigInfoRes result goes to the view's searchPigDocInfo.
        Electronic2Interactor.SearchPigDocInfoDataLoader searchPigDocInfoDataLoader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, searchPigDocInfoDataLoader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes object) {
                super.onSuccess(object);
                getView().searchPigDocInfo(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }


        });
    }
}

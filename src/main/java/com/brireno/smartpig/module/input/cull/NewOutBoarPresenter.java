/*
 * Presenter for the cull-boar input screen: each request method builds a fresh data loader from an
 * interactor, wraps it with its request in a LoadDataRunnable and hands that to loadData. When a
 * load finishes, the runnable's onSuccess or onError first defers to the base behaviour and then,
 * where overridden, pushes the result to the attached view through the matching INewOutBoarView
 * callback. Requests are independent; no state is shared between them beyond the attached view.
 */
package com.brireno.smartpig.module.input.cull;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DieBoarInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.OutBoarInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class NewOutBoarPresenter extends AppBasePresenter<INewOutBoarView> implements INewOutBoarPresenter {

    private static final String TAG = "NewOutBoarPresenter";

    public NewOutBoarPresenter() {
    }

    @Override
    public void loadWaitListData(WaitListReqEntity entity) {
        // A new loader per call keeps each request's state separate from earlier ones.
        QueryPlansInteractor.QueryPlansListNewDataLoader loader = new QueryPlansInteractor.QueryPlansListNewDataLoader();
        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(WaitListResultEntity entity) {
                super.onSuccess(entity);
                // getView() is used inside the callback, so the view must still be attached when
                // the result arrives.
                getView().setWaitData(entity);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view gets null instead of stale data, so setWaitData must treat
                // null as an empty task list.
                getView().setWaitData(null);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] strings) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, strings) {
            @Override
            public void onSuccess(PigEventsCalendarResult entity) {
                super.onSuccess(entity);
                getView().setEventsCalendar(entity);
            }
            // Failure only runs the base handling; the view's calendar is left unchanged and
            // receives no callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addOutBoar(OutBoarAddReq req) {
        OutBoarInteractor.AddOutBoarListLoader loader = new OutBoarInteractor.AddOutBoarListLoader();
        // Only success is overridden, so a failed add gets the base error handling and the view is
        // not told.
        loadData(new LoadDataRunnable<OutBoarAddReq, Boolean>(this, loader, req) {
            @Override
            public void onSuccess(Boolean canNext) {
                super.onSuccess(canNext);
                // updateAdd is called whatever the Boolean result holds, so the flag does not
                // decide whether the screen proceeds.
                getView().updateAdd();
            }
        });
    }

    @Override
    public void editOutBoar(OutBoarEditReq req) {
        OutBoarInteractor.EditOutBoarListLoader loader = new OutBoarInteractor.EditOutBoarListLoader();
        loadData(new LoadDataRunnable<OutBoarEditReq, Boolean>(this, loader, req) {
            @Override
            public void onSuccess(Boolean canNext) {
                super.onSuccess(canNext);
                // As with add, a successful edit notifies the view without inspecting the returned
                // Boolean.
                getView().updateEdit();
            }
        });
    }

    @Override
    public void loadDdSourceData(String type) {
        BaseInteractor.DatadefineDataLoader loader = new BaseInteractor.DatadefineDataLoader();
        // The type string picks which dictionary list the loader fetches; the result goes back
        // under the same loadDdSourceData name on the view.
        loadData(new LoadDataRunnable<String, DdSourceResultEntity2>(this, loader, type) {
            @Override
            public void onSuccess(DdSourceResultEntity2 entity) {
                super.onSuccess(entity);
                getView().loadDdSourceData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryDieBoar(QueryBoarReq req) {
        DieBoarInteractor.QueryDieBoarLoader loader = new DieBoarInteractor.QueryDieBoarLoader();
        loadData(new LoadDataRunnable<QueryBoarReq, PigInfoPageResult>(this, loader, req) {
            @Override
            public void onSuccess(PigInfoPageResult entity) {
                super.onSuccess(entity);
                // Only the list from the paged result reaches the view; entity is dereferenced
                // directly, so a null success result would throw here.
                getView().queryDieBoar(entity.getList());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is printed after the base handling, and the view is not called, so its
                // previous boar list stays shown.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadOperatorData(GetOperatorReq req) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, req) {
            @Override
            public void onSuccess(GetOperatorResult entity) {
                super.onSuccess(entity);
                getView().setOperatorListData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null lets the view clear or disable operator selection when the list
                // cannot be loaded.
                getView().setOperatorListData(null);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                super.onSuccess(pigPenPigInfoRes);
                // The pig record is passed through unchanged; on failure below the view gets no
                // callback at all.
                getView().searchPigDocInfo(pigPenPigInfoRes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

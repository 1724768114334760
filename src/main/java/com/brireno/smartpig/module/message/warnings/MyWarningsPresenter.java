/*
 * Fetches warning data for an IMyWarningsView: general warnings, sows due for weaning, cough
 * alarms, unbound ear tags and pregnant sows without a pen. Each method creates an interactor data
 * loader, wraps it and the request in a LoadDataRunnable, and hands that to loadData from
 * AppBasePresenter. On success the result goes to the matching view method; on error that same
 * method receives null, so each view callback must handle null. Delivery is skipped whenever
 * getView() returns null. Four of the five methods call setStartTask(false) in onPreCall;
 * queryWarnings keeps the default pre-call step.
 */
package com.brireno.smartpig.module.message.warnings;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;
import com.brireno.smartpig.interactor.CoughBoxInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;
import com.brireno.smartpig.interactor.QueryWarningsInteractor;

public class MyWarningsPresenter extends AppBasePresenter<IMyWarningsView> implements IMyWarningsPresenter {

    private static final String TAG = MyWarningsPresenter.class.getSimpleName();

    /**
     * Unlike the other methods, this one passes only result.getList() to the view and leaves
     * onPreCall as inherited.
     */
    @Override
    public void queryWarnings(QueryWarningsRequest request) {
        QueryWarningsInteractor.QueryWarningsDataLoader dataLoader = new QueryWarningsInteractor.QueryWarningsDataLoader();
        loadData(new LoadDataRunnable<QueryWarningsRequest, QueryWarningsResult>(this, dataLoader, request) {
            @Override
            public void onSuccess(QueryWarningsResult result) {
                // The base onSuccess runs before the view is touched, so its shared handling comes
                // first.
                super.onSuccess(result);

                // The view can be gone when the response arrives; in that case the result is
                // simply dropped.
                if (getView() != null)
                    getView().initWarnings(result.getList());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                // null tells initWarnings the query failed, as opposed to returning an empty list.
                if (getView() != null)
                    getView().initWarnings(null);
            }
        });
    }

    /**
     * Uses the same QueryWarningsRequest type as queryWarnings, but a different loader and a
     * WarnItemResultEntity result.
     */
    @Override
    public void queryNeedWeaningSow(QueryWarningsRequest request) {
        QueryWarningsInteractor.QueryNeedWeaningSowDataLoader dataLoader = new QueryWarningsInteractor.QueryNeedWeaningSowDataLoader();
        loadData(new LoadDataRunnable<QueryWarningsRequest, WarnItemResultEntity>(this, dataLoader, request) {

            @Override
            public void onPreCall() {
                // The flag is set before super.onPreCall() so the base pre-call step sees the
                // false setting.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(WarnItemResultEntity entity) {
                super.onSuccess(entity);

                if (getView() != null)
                    getView().initQueryNeedWeaningSow(entity);
            }

            @Override
            public void onError(Throwable t) {
                // The error still reaches the view as a null entity, so the screen can leave its
                // loading state.
                super.onError(t);
                if (getView() != null)
                    getView().initQueryNeedWeaningSow(null);
            }
        });
    }

    /**
     * Paged cough alarm query; the whole CoughAlarmPageResult goes to the view, not just its
     * items.
     */
    @Override
    public void queryCoughAlarm(CoughAlarmPageReq pageReq) {
        CoughBoxInteractor.CoughAlarmListDataLoader dataLoader = new CoughBoxInteractor.CoughAlarmListDataLoader();
        loadData(new LoadDataRunnable<CoughAlarmPageReq, CoughAlarmPageResult>(this, dataLoader, pageReq) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(CoughAlarmPageResult result) {
                super.onSuccess(result);
                if (getView() != null)
                    getView().setCoughAlarmResult(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (getView() != null)
                    getView().setCoughAlarmResult(null);
            }
        });
    }

    /**
     * Ear tag and pen queries share the UnboundEarTagPageReq request type but use different
     * loaders and result types.
     */
    @Override
    public void queryUnboundEarTag(UnboundEarTagPageReq pageReq) {
        QueryPlansInteractor.UnboundEarTagListDataLoader dataLoader = new QueryPlansInteractor.UnboundEarTagListDataLoader();
        loadData(new LoadDataRunnable<UnboundEarTagPageReq, UnboundEarTagListResult>(this, dataLoader, pageReq) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(UnboundEarTagListResult result) {
                super.onSuccess(result);
                if (getView() != null)
                    getView().setUnboundEarTagResult(result);
            }

            @Override
            public void onError(Throwable t) {
                // A null result here marks a failed load for setUnboundEarTagResult.
                super.onError(t);
                if (getView() != null)
                    getView().setUnboundEarTagResult(null);
            }
        });
    }

    /**
     * Same flow as queryUnboundEarTag, but the pen list loader's result goes to
     * setPregnancyUnboundPenResult.
     */
    @Override
    public void queryPregnancyUnboundPen(UnboundEarTagPageReq pageReq) {
        QueryPlansInteractor.PregnancyUnboundPenListDataLoader dataLoader = new QueryPlansInteractor.PregnancyUnboundPenListDataLoader();
        loadData(new LoadDataRunnable<UnboundEarTagPageReq, PregnancyUnboundPenListResult>(this, dataLoader, pageReq) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(PregnancyUnboundPenListResult result) {
                super.onSuccess(result);
                if (getView() != null)
                    getView().setPregnancyUnboundPenResult(result);
            }

            @Override
            public void onError(Throwable t) {
                // As in the other methods, the failure reaches the view as a null result.
                super.onError(t);
                if (getView() != null)
                    getView().setPregnancyUnboundPenResult(null);
            }
        });
    }
}

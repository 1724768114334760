/*
 * Sends each request from the treatment screen through a new loader wrapped in a LoadDataRunnable
 * and hands that runnable to loadData from AppBasePresenter. On success, the runnable passes the
 * result to the matching ITreatPigView callback. The presenter keeps no state between calls, so
 * requests are independent of each other. Errors go only to the base runnable's onError, except
 * for the unit-list load, which also passes null to the view.
 */
package com.brireno.smartpig.module.input.treat.pig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.TreatPigListReq;
import com.brireno.smartpig.entity.request.TreatPigQueryBatchReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TreatPigInteractor;

public class TreatPigPresenter extends AppBasePresenter<ITreatPigView> implements ITreatPigPresenter {
    private static final String TAG = "TreatPigPresenter";

    /**
     * The loader comes from BaseInteractor rather than TreatPigInteractor; the eventType array is
     * passed unchanged as the request, and the calendar reaches the view through
     * setEventsCalendar.
     */
    @Override
    public void loadEventsCalendar(final String[] eventType) {
        BaseInteractor.LoadEventCalendarDataLoader interactor = new BaseInteractor.LoadEventCalendarDataLoader();
        LoadDataRunnable<String[], PigEventsCalendarResult> runnable = new LoadDataRunnable<String[], PigEventsCalendarResult>(this,interactor,eventType) {
            // In every handler here super.onSuccess runs before the view update, so the base
            // runnable's success handling always comes first.
            @Override
            public void onSuccess(PigEventsCalendarResult result) {
                super.onSuccess(result);
                getView().setEventsCalendar(result);
            }

            // Only the base error handling runs and the view gets no call, so from this
            // presenter's side a failed calendar load leaves the screen as it was.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * Sends req through TreatPigListLoader and passes the whole TreatPigListResult to updateList.
     */
    @Override
    public void getTreatPigList(TreatPigListReq req) {
        TreatPigInteractor.TreatPigListLoader interactor = new TreatPigInteractor.TreatPigListLoader();
        LoadDataRunnable<TreatPigListReq, TreatPigListResult> runnable = new LoadDataRunnable<TreatPigListReq, TreatPigListResult>(this,interactor,req) {
            @Override
            public void onSuccess(TreatPigListResult result) {
                super.onSuccess(result);
                getView().updateList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * The String returned by TreatPigAddLoader is discarded. The view learns only through
     * updateAdd that the add succeeded, so any list refresh afterward is up to the view.
     */
    @Override
    public void addTreatPig(TreatPigAddReq req) {
        TreatPigInteractor.TreatPigAddLoader interactor = new TreatPigInteractor.TreatPigAddLoader();
        LoadDataRunnable<TreatPigAddReq, String > runnable = new LoadDataRunnable<TreatPigAddReq, String >(this,interactor,req) {
            @Override
            public void onSuccess(String  result) {
                super.onSuccess(result);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * The record id itself is the request for TreatPigDeleteLoader; on success, updateDelete is
     * called with no data.
     */
    @Override
    public void deleteTreatPig(String id) {
        TreatPigInteractor.TreatPigDeleteLoader interactor = new TreatPigInteractor.TreatPigDeleteLoader();
        LoadDataRunnable<String, String > runnable = new LoadDataRunnable<String, String >(this,interactor,id) {
            @Override
            public void onSuccess(String  result) {
                super.onSuccess(result);
                getView().updateDelete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * Queries by batch through TreatPigQueryLoader and hands the TreatPigQueryBatchResult to
     * updateQuery.
     */
    @Override
    public void queryTreatPigBatch(TreatPigQueryBatchReq req) {
        TreatPigInteractor.TreatPigQueryLoader interactor = new TreatPigInteractor.TreatPigQueryLoader();
        LoadDataRunnable<TreatPigQueryBatchReq, TreatPigQueryBatchResult > runnable = new LoadDataRunnable<TreatPigQueryBatchReq, TreatPigQueryBatchResult >(this,interactor,req) {
            @Override
            public void onSuccess(TreatPigQueryBatchResult  result) {
                super.onSuccess(result);
                getView().updateQuery(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * Loads the pig house list with the BaseInteractor loader for the given PigHouseReqEntity; the
     * result goes to setPigHouserListData.
     */
    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader interactor = new BaseInteractor.LoadPigHouserListDataLoader();
        LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity> runnable = new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, interactor, entity) {

            @Override
            public void onSuccess(PigHouseListResultEntity pigHouseListResultEntity) {
                super.onSuccess(pigHouseListResultEntity);
                getView().setPigHouserListData(pigHouseListResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(runnable);
    }

    /**
     * The argument is a PigHouseModel taken from a house list result, so callers get one from
     * loadPigHouserListData first; this call then loads the units of that house.
     */
    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouser) {
        BaseInteractor.LoadPigUnitListDataLoader interactor = new BaseInteractor.LoadPigUnitListDataLoader();
        LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity> runnable = new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, interactor, pigHouser) {

            @Override
            public void onSuccess(PigUnitListResultEntity pigUnitListResultEntity) {
                super.onSuccess(pigUnitListResultEntity);
                getView().setPigUnitListData(pigUnitListResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the other handlers, a failure here also calls setPigUnitListData(null),
                // so the view must accept null, which lets it clear a unit list left over from an
                // earlier house.
                getView().setPigUnitListData(null);
            }
        };
        loadData(runnable);
    }
}

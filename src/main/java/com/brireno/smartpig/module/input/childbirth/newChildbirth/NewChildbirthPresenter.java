/*
 * Drives the new-farrowing screen. Each method builds a fresh interactor, wraps it with the
 * request in a LoadDataRunnable or SaveDataRunnable bound to this presenter, and hands it to the
 * inherited loadData or saveData. On success, every callback first runs the base onSuccess. It
 * then passes the result to a matching INewChildbirthView setter, or a fixed message for save and
 * edit. Some error callbacks also push null to the view, while the rest only run the base onError
 * and leave the view untouched. The methods share no state, so they may be called in any order.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ChildbirthInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class NewChildbirthPresenter extends AppBasePresenter<INewChildbirthView> implements INewChildbirthPresenter {


    private static final String TAG = NewChildbirthPresenter.class.getSimpleName();

    /**
     * 结合事件名称选日期
     */
    @Override
    public void loadEventsCalendar(String[] eventNames) {
        // A new loader is created on every call, so each calendar request gets its own interactor
        // instance.
        BaseInteractor.LoadEventCalendarDataLoader interactor = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[],PigEventsCalendarResult>(this,interactor,eventNames){

            @Override
            public void onSuccess(PigEventsCalendarResult pigEventsCalendarResult) {
                super.onSuccess(pigEventsCalendarResult);
                // Only the success path reaches the view. On error setEventsCalendar is not
                // called, so the calendar keeps whatever events it showed before.
                getView().setEventsCalendar(pigEventsCalendarResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    //查询待产母猪
    @Override
    public void loadFarrSowListData(PigItemReqEntity entity) {
        ChildbirthInteractor.LoadFarrSowListDataLoader interactor = new ChildbirthInteractor.LoadFarrSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, interactor, entity) {

            @Override
            public void onSuccess(PigItemResultEntity pigItemResultEntity) {
                super.onSuccess(pigItemResultEntity);
                getView().setFarrSowListData(pigItemResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Null is passed on error, so setFarrSowListData must accept null as the sign that
                // the query failed.
                getView().setFarrSowListData(null);
            }
        });
    }

    //保存分娩数据
    @Override
    public void saveFarrData(FarrReqEntity entity) {
        ChildbirthInteractor.SaveFarrDataLoader interactor = new ChildbirthInteractor.SaveFarrDataLoader();
        // Saving goes through saveData with a SaveDataRunnable, whose onSuccess receives the whole
        // ApiResult rather than an unwrapped payload.
        saveData(new SaveDataRunnable<FarrReqEntity, String>(this, interactor, entity) {

            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                super.onSuccess(apiResult);
                // The string inside the ApiResult is ignored, and the view always receives the
                // same fixed confirmation text.
                getView().saveFarrData("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                // A failed save sends nothing to the view beyond the base onError handling.
                super.onError(t);
            }
        });
    }

    //修改分娩数据
    @Override
    public void editFarrData(FarrReqEntity entity) {
        // Same flow as saveFarrData but with the alter loader. The caller picks save or edit by
        // which method it calls with the same FarrReqEntity type.
        ChildbirthInteractor.AlterFarrDataLoader interactor = new ChildbirthInteractor.AlterFarrDataLoader();
        saveData(new SaveDataRunnable<FarrReqEntity, String>(this, interactor, entity) {

            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                super.onSuccess(apiResult);
                // Edit confirmations go to a separate view callback, editFarrData, so the view can
                // react differently than after a new save.
                getView().editFarrData("修改成功.");
            }

            @Override
            public void onError(Throwable t) {
                // As with saving, a failed edit leaves the view uncalled.
                super.onError(t);
            }
        });
    }

    /**
     * 加载待办数据
     * @param entity
     */
    @Override
    public void loadWaitListData(WaitListReqEntity entity) {
        // The pending-task list reuses the plan query loader. Its result feeds setWaitData, which
        // also receives null on failure.
        QueryPlansInteractor.QueryPlansListDataLoader interactor = new QueryPlansInteractor.QueryPlansListDataLoader();
        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity>(this, interactor, entity) {

            @Override
            public void onSuccess(WaitListResultEntity waitListResultEntity) {
                super.onSuccess(waitListResultEntity);
                getView().setWaitData(waitListResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setWaitData(null);
            }
        });
    }

    //查询分娩当天统计数
    @Override
    public void queryTodaySumData(ToDaySumRequest entity) {
        // queryTodaySumData and queryFarrAvgweight take the same ToDaySumRequest type, so one
        // request object can drive both. Each call reaches its own loader and its own view setter.
        ChildbirthInteractor.QueryFarrTodaySumDataLoader interactor = new ChildbirthInteractor.QueryFarrTodaySumDataLoader();
        loadData(new LoadDataRunnable<ToDaySumRequest, FarrTodaySumResult>(this, interactor, entity) {

            @Override
            public void onSuccess(FarrTodaySumResult farrTodaySumResult) {
                super.onSuccess(farrTodaySumResult);
                getView().setFarrTodaySumData(farrTodaySumResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Null on failure lets the view reset today's totals instead of keeping the old
                // numbers.
                getView().setFarrTodaySumData(null);
            }
        });
    }

    /**
     * 加载字典数据
     * @param entity*/

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        // Dictionary data comes from the shared BaseInteractor loader, and a failure yields
        // setDdSourceData(null).
        BaseInteractor.LoadDdSourceDataLoader interactor = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, interactor, entity) {

            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setDdSourceData(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setDdSourceData(null);
            }
        });
    }

    /**
     * 查询猪及猪档案信息
     * @param entity*/

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq entity) {
        // The pig lookup reports only success; an error leaves searchPigDocInfo on the view
        // uncalled.
        Electronic2Interactor.SearchPigDocInfoDataLoader interactor = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, interactor, entity) {

            @Override
            public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                super.onSuccess(pigPenPigInfoRes);
                getView().searchPigDocInfo(pigPenPigInfoRes);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 加载操作人
     * @param req*/
    @Override
    public void loadOperatorData(GetOperatorReq req) {
        // The operator list is fetched with the mating module's loader. Null is forwarded on error
        // so the view can treat the list as unavailable.
        MatingInteractor.LoadOperatorListDataLoader interactor = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, interactor, req) {

            @Override
            public void onSuccess(GetOperatorResult getOperatorResult) {
                super.onSuccess(getOperatorResult);
                getView().setOperatorListData(getOperatorResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setOperatorListData(null);
            }
        });
    }

    /**
     * 平均体重
     * @param entity
     */
    @Override
    public void queryFarrAvgweight(ToDaySumRequest entity) {
        // Average weight reuses ToDaySumRequest, but unlike queryTodaySumData its error path sends
        // no null to the view.
        ChildbirthInteractor.QueryFarrAvgweightDataLoader interactor = new ChildbirthInteractor.QueryFarrAvgweightDataLoader();
        loadData(new LoadDataRunnable<ToDaySumRequest, FarrAvgWeightResult>(this, interactor, entity) {

            @Override
            public void onSuccess(FarrAvgWeightResult farrAvgWeightResult) {
                super.onSuccess(farrAvgWeightResult);
                getView().queryFarrAvgweight(farrAvgWeightResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

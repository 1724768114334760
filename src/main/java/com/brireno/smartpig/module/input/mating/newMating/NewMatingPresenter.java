/*
 * Sends each mating-screen request to a background loader and passes the result back to the
 * INewMatingView. Every method follows one pattern: it builds an interactor loader, wraps it and
 * the request in a LoadDataRunnable (reads) or SaveDataRunnable (writes), and hands that to the
 * base presenter's loadData or saveData. The anonymous callback always runs the base onSuccess or
 * onError first, then calls the matching view setter. Some methods also send null to the view on
 * error so it can reset, while others leave the view untouched on failure. The presenter keeps no
 * request state of its own, so calls can be made in any order and each result reaches the view on
 * its own.
 */
package com.brireno.smartpig.module.input.mating.newMating;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.CountOfToDoResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.request.BaseQueryC;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class NewMatingPresenter extends AppBasePresenter<INewMatingView> implements INewMatingPresenter {

    private static final String TAG = "NewMatingPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        // On failure the view still gets a call, with null, so setDdSourceData must accept null as
        // "no data".
        BaseInteractor.LoadDdSourceDataLoader dataLoadTask = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoadTask, entity) {

            @Override
            public void onSuccess(DdSourceResultEntity res) {
                super.onSuccess(res);
                getView().setDdSourceData(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSourceData(null);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] p) {
        // The raw String[] is passed through as the request unchanged. On error only the base
        // handling runs and setEventsCalendar is not called.
        BaseInteractor.LoadEventCalendarDataLoader dataLoadTask = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, dataLoadTask, p) {

            @Override
            public void onSuccess(PigEventsCalendarResult res) {
                super.onSuccess(res);
                getView().setEventsCalendar(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadBoarListData(PigItemReqEntity entity) {
        // Boar and sow lists use the same request and result types but different loaders. Each
        // sends null to its own setter on error.
        MatingInteractor.LoadBoarListDataLoader dataLoadTask = new MatingInteractor.LoadBoarListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, dataLoadTask, entity) {

            @Override
            public void onSuccess(PigItemResultEntity res) {
                super.onSuccess(res);
                getView().setBoarListData(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setBoarListData(null);
            }
        });
    }

    @Override
    public void loadSowListData(PigItemReqEntity entity) {
        // Mirrors loadBoarListData with the sow loader and setSowListData.
        MatingInteractor.LoadSowListDataLoader dataLoadTask = new MatingInteractor.LoadSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, dataLoadTask, entity) {

            @Override
            public void onSuccess(PigItemResultEntity res) {
                super.onSuccess(res);
                getView().setSowListData(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setSowListData(null);
            }
        });
    }

    @Override
    public void saveMatingData(MatReqEntity entity) {
        MatingInteractor.SaveMatDataLoader dataLoadTask = new MatingInteractor.SaveMatDataLoader();
        // A write goes through saveData. Its success callback receives ApiResult<String>, but the
        // view gets a fixed confirmation text rather than the server payload.
        saveData(new SaveDataRunnable<MatReqEntity, String>(this, dataLoadTask, entity) {

            @Override
            public void onSuccess(ApiResult<String> res) {
                super.onSuccess(res);
                getView().saveMatingData("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                // This exact server message, advising a pregnancy check because the sow's last
                // mating is over four days old, is not treated as an ordinary error. super.onError
                // is skipped, showAsyncRunnableState(false) is called instead, and the message
                // goes to the same view method a successful save uses. Any other message falls
                // through to the base error handling.
                if ("该母猪距上次配种时间已超过4天，建议先做妊检后再进行配种".equals(t.getMessage())) {
                    showAsyncRunnableState(false);
                    getView().saveMatingData(t.getMessage());
                    return;
                }

                super.onError(t);
            }
        });
    }

    @Override
    public void editMatingData(MatReqEntity entity) {
        MatingInteractor.AlterMatDataLoader dataLoadTask = new MatingInteractor.AlterMatDataLoader();
        // Same flow as saveMatingData but with the alter loader. There is no special-message
        // branch, so every failure goes to the base handling only.
        saveData(new SaveDataRunnable<MatReqEntity, String>(this, dataLoadTask, entity) {

            @Override
            public void onSuccess(ApiResult<String> res) {
                super.onSuccess(res);
                getView().editMatingData("修改成功");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void gestationAbnormal(BaseQueryC baseQueryC) {
        MatingInteractor.GestationAbnormalDataLoader dataLoadTask = new MatingInteractor.GestationAbnormalDataLoader();
        // The loader's result type is the whole ApiResult<String>, and the view is given its
        // message field, not its data.
        loadData(new LoadDataRunnable<BaseQueryC, ApiResult<String>>(this, dataLoadTask, baseQueryC) {

            @Override
            public void onSuccess(ApiResult<String> res) {
                super.onSuccess(res);
                getView().setGestationAbnormal(res.getMsg());

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }


    @Override
    public void queryMatPlans(QueryPlansRequest request) {
        QueryPlansInteractor.QueryCountOfToDoResultDataLoader dataLoadTask = new QueryPlansInteractor.QueryCountOfToDoResultDataLoader();
        loadData(new LoadDataRunnable<QueryPlansRequest, CountOfToDoResult>(this, dataLoadTask, request) {

            @Override
            public void onSuccess(CountOfToDoResult result) {
                super.onSuccess(result);
                // The view receives a list only when the result is non-null and has at least one
                // entry. For example, an empty list and a failed call both produce
                // setMatPlans(null).
                if (null != result && result.getList().size() > 0) {
                    getView().setMatPlans(result.getList());
                } else {
                    getView().setMatPlans(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setMatPlans(null);
            }
        });
    }

    @Override
    public void queryTodaySumData(ToDaySumRequest request) {
        MatingInteractor.QueryTodaySumDataLoader dataLoadTask = new MatingInteractor.QueryTodaySumDataLoader();
        // The result arrives wrapped in ApiResult, so only getData() is forwarded. Failures do not
        // reach setToDaySumData.
        loadData(new LoadDataRunnable<ToDaySumRequest, ApiResult<MatToDaySumResult>>(this, dataLoadTask, request) {

            @Override
            public void onSuccess(ApiResult<MatToDaySumResult> res) {
                super.onSuccess(res);
                getView().setToDaySumData(res.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }


    @Override
    public void gestationAbnormalMore(GestationAbnormalReq gestationAbnormalReq) {
        // Result goes to setGestationAbnormalMore, with null on error.
        QueryPlansInteractor.GestationAbnormaMorelLoader dataLoadTask = new QueryPlansInteractor.GestationAbnormaMorelLoader();
        loadData(new LoadDataRunnable<GestationAbnormalReq, GestationAbnormalResult>(this, dataLoadTask, gestationAbnormalReq) {

            @Override
            public void onSuccess(GestationAbnormalResult res) {
                super.onSuccess(res);
                getView().setGestationAbnormalMore(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setGestationAbnormalMore(null);
            }
        });
    }

    @Override
    public void queryPigFarmTechnician(PigFarmTechnicianReq req) {
        MatingInteractor.QueryPigFarmTechnicianDataLoader dataLoadTask = new MatingInteractor.QueryPigFarmTechnicianDataLoader();
        // Only success reaches the view. An error ends in the base handling with no
        // setPigFarmTechnician call.
        loadData(new LoadDataRunnable<PigFarmTechnicianReq, PigFarmTechnicianPageResult>(this, dataLoadTask, req) {

            @Override
            public void onSuccess(PigFarmTechnicianPageResult res) {
                super.onSuccess(res);
                getView().setPigFarmTechnician(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    @Override
    public void loadOperatorData(GetOperatorReq getOperatorReq) {
        // setOperatorListData gets the result on success and null on error.
        MatingInteractor.LoadOperatorListDataLoader dataLoadTask = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, dataLoadTask, getOperatorReq) {

            @Override
            public void onSuccess(GetOperatorResult res) {
                super.onSuccess(res);
                getView().setOperatorListData(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setOperatorListData(null);
            }
        });
    }
}

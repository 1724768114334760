/*
 * Serves each screen request by creating a fresh loader from one of the interactor classes. The
 * loader and the request are wrapped in a runnable and handed to the base class's loadData or
 * saveData. When the call completes, the runnable's onSuccess or onError first runs the base
 * behaviour through super, then forwards the outcome to getView(). Read operations use
 * LoadDataRunnable and get the result entity directly, while the two saves use SaveDataRunnable
 * and get an ApiResult wrapper. Apart from TAG, this class keeps no fields between calls.
 */
package com.brireno.smartpig.module.input.weaning;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.WeanReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;
import com.brireno.smartpig.interactor.WeaningInteractor;

public class NewWeaningPresenter extends AppBasePresenter<INewWeaningView> implements INewWeaningPresenter {
    private static final String TAG = "NewWeaningPresenter";

    @Override
    public void loadWaitListData(WaitListReqEntity weanReqEntiety) {
        QueryPlansInteractor.QueryPlansListDataLoader queryPlansListDataLoader
                = new QueryPlansInteractor.QueryPlansListDataLoader();

        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity>(this, queryPlansListDataLoader, weanReqEntiety) {
            @Override
            public void onSuccess(WaitListResultEntity baseEntity) {
                super.onSuccess(baseEntity);

                getView().setWaitData(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setWaitData(null);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] code) {

        BaseInteractor.LoadEventCalendarDataLoader loadEventCalendarDataLoader
                = new BaseInteractor.LoadEventCalendarDataLoader();

        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loadEventCalendarDataLoader, code) {
            @Override
            public void onSuccess(PigEventsCalendarResult baseEntity) {
                super.onSuccess(baseEntity);
                getView().setEventsCalendar(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }

    @Override
    public void loadEarnockListData(PigItemReqEntity piEntity) {

        WeaningInteractor.LoadWeanPigSowListDataLoader loadWeanPigSowListDataLoader
                = new WeaningInteractor.LoadWeanPigSowListDataLoader();

        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loadWeanPigSowListDataLoader, piEntity) {
            @Override
            public void onSuccess(PigItemResultEntity baseEntity) {
                super.onSuccess(baseEntity);

                getView().setSowListData(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setSowListData(null);
            }
        });
    }

    @Override
    public void loadEarnockQuantity(PigItemReqEntity weanQuantitysEntiety) {
        WeaningInteractor.LoadEarnockQuantityDataLoader loadWeanQuantityDataLoader
                = new WeaningInteractor.LoadEarnockQuantityDataLoader();

        loadData(new LoadDataRunnable<PigItemReqEntity, WeanPigletResult>(this, loadWeanQuantityDataLoader, weanQuantitysEntiety) {
            @Override
            public void onSuccess(WeanPigletResult baseEntity) {
                super.onSuccess(baseEntity);

                getView().setPigLetQuantity(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setPigLetQuantity(null);
            }
        });
    }

    @Override
    public void alterWeanData(WeanReqEntity weanReqEntiety) {
        WeaningInteractor.AlterWeanDataLoader alterWeanDataLoader
                = new WeaningInteractor.AlterWeanDataLoader();

        loadData(new LoadDataRunnable<WeanReqEntity, String>(this, alterWeanDataLoader, weanReqEntiety) {
            @Override
            public void onSuccess(String baseEntity) {
                super.onSuccess(baseEntity);

                // The String returned by the loader is ignored. The view always gets the same
                // fixed confirmation text.
                getView().alterWeanData("修改成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void queryWeaningTodaySumData(ToDaySumRequest toDaySumRequest) {

        WeaningInteractor.QueryWeaningTodaySumDataLoader queryWeaningTodaySumDataLoader
                = new WeaningInteractor.QueryWeaningTodaySumDataLoader();
        loadData(new LoadDataRunnable<ToDaySumRequest, WeaningTodaySumResult>(this, queryWeaningTodaySumDataLoader, toDaySumRequest) {
            @Override
            public void onSuccess(WeaningTodaySumResult baseEntity) {
                super.onSuccess(baseEntity);

                getView().setWeanTodayData(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }

    @Override
    public void loadWeanListData(WeanReqEntity weanReqEntiety) {

        WeaningInteractor.LoadWeanListDataLoader loadWeanListDataLoader
                = new WeaningInteractor.LoadWeanListDataLoader();

        loadData(new LoadDataRunnable<WeanReqEntity, WeanResultEntity>(this, loadWeanListDataLoader, weanReqEntiety) {
            @Override
            public void onSuccess(WeanResultEntity baseEntity) {
                super.onSuccess(baseEntity);

                getView().setWeanListData(baseEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setWeanListData(null);
            }
        });
    }

    @Override
    public void saveWeaningData(WeanReqEntity weanReqEntiety) {

        WeaningInteractor.SaveWeanDataLoader saveWeanDataLoader
                = new WeaningInteractor.SaveWeanDataLoader();

        saveData(new SaveDataRunnable<WeanReqEntity, String>(this, saveWeanDataLoader, weanReqEntiety) {

            @Override
            public void onSuccess(ApiResult<String> res) {
                super.onSuccess(res);

                // The ApiResult payload is not read. This message is identical to the one
                // saveComputepigletweight sends, so the view cannot tell the two saves apart.
                getView().saveWeanData("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void saveComputepigletweight(WeanReq weanReq) {

        WeaningInteractor.SaveComputepigletweightDataLoader saveComputepigletweightDataLoader
                = new WeaningInteractor.SaveComputepigletweightDataLoader();

        saveData(new SaveDataRunnable<WeanReq, String>(this, saveComputepigletweightDataLoader, weanReq) {

            @Override
            public void onSuccess(ApiResult<String> res) {
                super.onSuccess(res);

                getView().saveWeanData("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader searchPigDocInfoDataLoader =
                new Electronic2Interactor.SearchPigDocInfoDataLoader();

        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this,searchPigDocInfoDataLoader,req) {
            @Override
            public void onSuccess(PigPenPigInfoRes res) {
                super.onSuccess(res);
                getView().searchPigDocInfo(res);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadOperatorData(GetOperatorReq req ) {
        MatingInteractor.LoadOperatorListDataLoader loadOperatorListDataLoader =
                new MatingInteractor.LoadOperatorListDataLoader();

        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loadOperatorListDataLoader, req) {
            @Override
            public void onSuccess(GetOperatorResult res) {
                super.onSuccess(res);
                getView().setOperatorListData(res);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setOperatorListData(null);
            }
        });
    }
}

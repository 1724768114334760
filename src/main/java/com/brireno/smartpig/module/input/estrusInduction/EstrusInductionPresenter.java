/*
 * Serves the estrus induction screen by running six server requests. Each method builds the
 * matching loader, wraps it with the request in a LoadDataRunnable tied to this presenter, and
 * hands it to loadData. Results come back through the callbacks, which first call the base
 * handling and then push data to the attached view via getView(). The methods share no state of
 * their own, so they can be called in any order, and each reply updates only its own part of the
 * screen.
 */
package com.brireno.smartpig.module.input.estrusInduction;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespWaitListData;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.EstrusInductionInteractor;

import java.util.HashMap;
import java.util.List;

public class EstrusInductionPresenter extends AppBasePresenter<IEstrusInductionView> implements IEstrusInductionPresenter {
    private static final String TAG = "EstrusInductionPresenter";

    @Override
    public void queryBatchInfo(EstrusInductionBatchInfoReq req) {
        EstrusInductionInteractor.QueryEstrusInductionBatchInfoDataLoader loader = new EstrusInductionInteractor.QueryEstrusInductionBatchInfoDataLoader();
        loadData(new LoadDataRunnable<EstrusInductionBatchInfoReq, ApiResult<EstrusInductionAnimalPageResult>>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<EstrusInductionAnimalPageResult> result) {
                super.onSuccess(result);
                // The data is passed on without a null check, so setBatchInfo must accept a null
                // page.
                getView().setBatchInfo(result.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void saveEstrusInductionData(EstrusInductionReq req) {
        EstrusInductionInteractor.SaveEstrusInductionDataLoader loader = new EstrusInductionInteractor.SaveEstrusInductionDataLoader();
        loadData(new LoadDataRunnable<EstrusInductionReq, ApiResult<String>>(this, loader, req) {

            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The reply body is ignored; every success reports the same fixed message to the
                // view.
                getView().saveSuccess("保存成功");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setDdSource(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // setDdSource is called on both the success and the failure path and must handle
                // null.
                getView().setDdSource(null);
            }
        });
    }

    @Override
    public void estrusinductionSum(HashMap<String,String> map) {
        EstrusInductionInteractor.EstrusinductionSumDataLoader loader = new EstrusInductionInteractor.EstrusinductionSumDataLoader();
        loadData(new LoadDataRunnable<HashMap<String, String>, ApiResult<RespEstrusInductionSum>>(this,loader,map) {
            @Override
            public void onSuccess(ApiResult<RespEstrusInductionSum> respEstrusInductionSumApiResult) {
                super.onSuccess(respEstrusInductionSumApiResult);
                // When the data is null, and also on error, the view is not called and keeps
                // whatever totals it showed before.
                if (respEstrusInductionSumApiResult.getData() != null) {
                    getView().setEstrusInductionSumInfo(respEstrusInductionSumApiResult.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void estrusinductionTodoList(String date) {
        EstrusInductionInteractor.EstrusinductionTodoListDataLoader loader = new EstrusInductionInteractor.EstrusinductionTodoListDataLoader();
        loadData(new LoadDataRunnable<String,ApiResult<RespWaitListData>>(this,loader,date) {
            @Override
            public void onSuccess(ApiResult<RespWaitListData> result) {
                super.onSuccess(result);
                if (result.getData() != null) {
                    // Only the list is passed on, with no check, so the view may receive null if
                    // the reply has data without a list.
                    getView().setEstrusInductionToDoList(result.getData().getList());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadQuantityByBatchId(SearchSeedBatchReq reqEntity) {
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, reqEntity){
            @Override
            public void onSuccess(SearchSeedBatchResult searchSeedBatchResult) {
                super.onSuccess(searchSeedBatchResult);
                // Matching is done here: only beans whose batch code exactly equals the requested
                // code reach the view. For example, a request for A1 that returns A1 and A10
                // passes only A1.
                List<SearchSeedBatchResult.LstBatchInfoBean> lstBatchInfo = searchSeedBatchResult.getLstBatchInfo();
                // The else below pairs with this null check, not with the inner if, so null is
                // sent only when the result has no list.
                if (lstBatchInfo != null)
                    for (SearchSeedBatchResult.LstBatchInfoBean bean : lstBatchInfo) {
                        if (bean.getBatchCode().equals(reqEntity.getFuzzyBatchCode())) {
                            getView().queryBatchResult(bean);
                        }
                    }
                else
                    getView().queryBatchResult(null);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Errors report null, the same as a missing list, so the view cannot tell a failed
                // request from an empty one.
                getView().queryBatchResult(null);

            }
        });

    }

}

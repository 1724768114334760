/*
 * Backs the farrowing history screen. Each method builds a new interactor, runs it through the
 * inherited loadData with a LoadDataRunnable bound to this presenter, and forwards the outcome to
 * IQueryChildbirthHistroyView. Only the list query reports failure to the view, by passing null.
 * The delete, date and pig lookup calls leave the view uncalled when they fail.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ChildbirthInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class QueryChildbirthHistroyPresenter extends AppBasePresenter<IQueryChildbirthHistroyView> implements IQueryChildbirthHistroyPresenter {


    private static final String TAG = QueryChildbirthHistroyPresenter.class.getSimpleName();


    /**
     * 加载分娩历史列表
     *
     * @param entity
     */
    @Override
    public void loadChildbirthListData(FarrReqEntity entity) {
        // The history list uses the farrowing list loader with the caller's FarrReqEntity as the
        // query.
        ChildbirthInteractor.LoadFarrListDataLoader interactor = new ChildbirthInteractor.LoadFarrListDataLoader();
        loadData(new LoadDataRunnable<FarrReqEntity, FarrResultEntity>(this, interactor, entity) {

            @Override
            public void onSuccess(FarrResultEntity farrResultEntity) {
                super.onSuccess(farrResultEntity);
                getView().setFarrListData(farrResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A null result on error lets the view tell a failed load apart from a returned
                // list.
                getView().setFarrListData(null);
            }
        });
    }

    @Override
    public void deleteFarrData(String entity) {
        // Deletion runs through loadData rather than saveData, with the result typed as the whole
        // ApiResult. The string argument identifies the record to remove.
        ChildbirthInteractor.DeleteFarrDataLoader interactor = new ChildbirthInteractor.DeleteFarrDataLoader();
        loadData(new LoadDataRunnable<String, ApiResult<String>>(this, interactor, entity) {

            @Override
            public void onSuccess(ApiResult<String> farrResultEntity) {
                super.onSuccess(farrResultEntity);
                // The returned payload is ignored, and the view always receives the same fixed
                // success message.
                getView().deleteFarrData("删除成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        // The date reaches the view only on success, so a failure leaves setCurrentDate uncalled
        // and the shown date unchanged.
        BaseInteractor.LoadCurrentDateDataLoader interactor = new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String, NowDate>(this, interactor, "") {

            @Override
            public void onSuccess(NowDate date) {
                super.onSuccess(date);
                getView().setCurrentDate(date);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 查询猪及猪档案信息
     *
     * @param entity
     */
    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq entity) {
        // Same pig lookup as NewChildbirthPresenter.searchPigDocInfo, here feeding the history
        // view's callback.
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


}

/*
 * Sends three requests for the view, each by wrapping an interactor loader and its request in a
 * LoadDataRunnable passed to the base loadData. Each runnable's onSuccess calls the base hook
 * first and then hands the result to the matching view method. Failures go only to the base
 * runnable's handling, so the view gets nothing on error. Only the line lookup clears the
 * start-task flag, which keeps its loading state hidden.
 */
package com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MatingAndFarrInteractor;

import java.util.List;

public class NewChildbirthBeforePresenter extends AppBasePresenter<INewChildbirthBeforeView> implements INewChildbirthBeforePresenter {

    private static final String TAG = "NewChildbirthBeforePresenter";

    @Override
    public void loadPigHouserListData(final PigHouseReqEntity req) {
        BaseInteractor.LoadPigHouserListDataLoader loadDataRunner = new BaseInteractor.LoadPigHouserListDataLoader();
        // A failed pig-house load never reaches setPigHouserListData; only a successful result is
        // forwarded.
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loadDataRunner, req) {
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                getView().setPigHouserListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 根据单元uid获取线列表（不显示加载状态）
     *
     * @param req
     */

    @Override
    public void getLineByUnitUid(final String req) {
        MatingAndFarrInteractor.GetLineByUnitUidsDataLoader loadDataRunner = new MatingAndFarrInteractor.GetLineByUnitUidsDataLoader();
        // The request is a single unit uid string, and the resulting string list is passed
        // unchanged to setLineByUnitUid.
        loadData(new LoadDataRunnable<String, List<String>>(this, loadDataRunner, req) {
            @Override
            public void onPreCall() {
                // The flag is cleared before super.onPreCall, so the base hook already sees it
                // false when it runs; that is what hides the loading state for this lookup.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(List<String> result) {
                super.onSuccess(result);
                getView().setLineByUnitUid(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取需要分娩的猪只列表
     *
     * @param req
     */
    @Override
    public void getNeedFarrPigsList(NeedFarrPigsReq req) {
        MatingAndFarrInteractor.GetNeedFarrPigsListDataLoader loader = new MatingAndFarrInteractor.GetNeedFarrPigsListDataLoader();
        // The paged result is passed whole to the view's getNeedFarrPigsList, so any paging fields
        // are read on the view side.
        loadData(new LoadDataRunnable<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem>(this, loader, req) {
            @Override
            public void onSuccess(PageInfoResultOfNeedFarrPigItem result) {
                super.onSuccess(result);
                getView().getNeedFarrPigsList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}

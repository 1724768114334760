/*
 * Presenter for the pre-mating screen: it fetches the pig houses, the lines of a unit and the
 * paged list of pigs that are waiting for mating. Each method builds an interactor loader and
 * wraps it, together with its request, in a LoadDataRunnable that it passes to loadData. On
 * success, each one pushes the result to the view through the matching setter.
 */
package com.brireno.smartpig.module.input.mating.newMating.beforeMating;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MatingAndFarrInteractor;

import java.util.List;

public class NewMatingBeforePresenter extends AppBasePresenter<INewMatingBeforeView> implements INewMatingBeforePresenter {

    private static final String TAG = "NewMatingBeforePresenter";

    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity ret) {
                super.onSuccess(ret);
                getView().setPigHouserListData(ret);
            }

            @Override
            public void onError(Throwable error) {
                // A failure here goes only through the base handling, and the view gets no
                // callback, so it keeps whatever house data it already shows.
                super.onError(error);
            }
        });
    }

    @Override
    public void getLineByUnitUid(String unitUid) {
        MatingAndFarrInteractor.GetLineByUnitUidsDataLoader loader = new MatingAndFarrInteractor.GetLineByUnitUidsDataLoader();
        loadData(new LoadDataRunnable<String, List<String>>(this, loader, unitUid) {

            @Override
            public void onPreCall() {
                // Only this request sets the start-task flag to false, and it does so before
                // calling the base pre-call hook, so the flag is already changed when that hook
                // runs.
                this.setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(List<String> ret) {
                super.onSuccess(ret);
                getView().setLineByUnitUid(ret);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void getNeedMatPigsList(NeedFarrPigsReq reqEntity) {
        MatingAndFarrInteractor.GetNeedMatPigsListDataLoader loader = new MatingAndFarrInteractor.GetNeedMatPigsListDataLoader();
        loadData(new LoadDataRunnable<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem>(this, loader, reqEntity) {
            @Override
            public void onSuccess(PageInfoResultOfNeedFarrPigItem ret) {
                super.onSuccess(ret);
                getView().getNeedMatPigsList(ret);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Unlike the other two loads, a failure here still reaches the view, as a null
                // page, so getNeedMatPigsList on the view must accept null.
                getView().getNeedMatPigsList(null);
            }
        });
    }
}

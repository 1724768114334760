/*
 * Runs the fragment's two network lookups and passes each reply back to the view. Each method
 * wraps a loader from the matching interactor in a LoadDataRunnable tied to this presenter and
 * hands it to loadData. onSuccess forwards the result to getView(), while onError only defers to
 * the base class, so the view gets no callback when a lookup fails.
 */
package com.brireno.smartpig.module.input.treat.newBoar.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class NewTreatBoarSingleFragmentPresenter extends AppBasePresenter<INewTreatBoarSingleFragmentView> implements INewTreatBoarSingleFragmentPresenter {

    private static final String TAG = "NewTreatBoarSingleFragmentPresenter";

    /**
     * Ear tag lookup within a farm and house; a successful result goes to the view's updateQuery,
     * which decides whether to add the tag.
     */
    @Override
    public void queryTreatBoar(TreatBoarQueryReq request) {
            TreatBoarInteractor.TreatBoarQueryLoader treatBoarQueryLoader=new TreatBoarInteractor.TreatBoarQueryLoader();
        LoadDataRunnable<TreatBoarQueryReq,TreatBoarQueryResult > treatBoarQueryLoadDataRunnable=new  LoadDataRunnable<TreatBoarQueryReq,TreatBoarQueryResult >(this,treatBoarQueryLoader,request){
                @Override
                public void onSuccess(TreatBoarQueryResult treatBoarQueryResult) {
                    super.onSuccess(treatBoarQueryResult);
                    // Runs after the base onSuccess, so the base handling comes before the view
                    // sees the result.
                    getView().updateQuery(treatBoarQueryResult);

                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            };
         loadData(treatBoarQueryLoadDataRunnable);
    }

    /**
     * Lookup by electronic ear tag or pen RFID number; a successful result goes to the view's
     * searchPigDocInfo, which goes on to the ear tag query.
     */
    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq request) {
        Electronic2Interactor.SearchPigDocInfoDataLoader searchPigDocInfoDataLoader=new Electronic2Interactor.SearchPigDocInfoDataLoader();
        LoadDataRunnable<SearchPigDocInfoReq,PigPenPigInfoRes> searchPigDocInfoLoadDataRunnable=new  LoadDataRunnable<SearchPigDocInfoReq,PigPenPigInfoRes>(this,searchPigDocInfoDataLoader,request){
                @Override
                public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                    super.onSuccess(pigPenPigInfoRes);
                    getView().searchPigDocInfo(pigPenPigInfoRes);

                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            };
         loadData(searchPigDocInfoLoadDataRunnable);
    }
}

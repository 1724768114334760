/*
 * Runs the semen record query for the multi-record fragment. getSemenList wraps the request and a
 * querySemenItemsDataLoader in a LoadDataRunnable and hands it to the base loadData. On success it
 * passes the SemenResult to the view's showSemenList; only onSuccess is overridden here.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.mult;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.interactor.SemenInteractor;

public class NewSemenAgainMultFragmentPresenter extends AppBasePresenter<INewSemenAgainMultFragmentView> implements INewSemenAgainMultFragmentPresenter {
    private static final String TAG = "NewTreatBoarSingleFragmentPresenter";


    @Override
    public void getSemenList(SeMenCollectQryReq req) {

        SemenInteractor.querySemenItemsDataLoader loader = new SemenInteractor.querySemenItemsDataLoader();
        loadData(new LoadDataRunnable<SeMenCollectQryReq, SemenResult>(this, loader, req) {

            @Override
            public void onSuccess(SemenResult data) {
                // The base success handling runs first, then the data goes to the view.
                super.onSuccess(data);
                getView().showSemenList(data);

            }
        });
    }

}

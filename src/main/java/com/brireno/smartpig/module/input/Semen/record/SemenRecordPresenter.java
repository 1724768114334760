/*
 * Presenter for the semen record screen. It wraps each call in a LoadDataRunnable with the
 * matching SemenInteractor loader and passes it to loadData. On success the base handling runs
 * first, then the result goes to the view: a loaded page to showSemenList, and a finished delete
 * to deleteSemen.
 */
package com.brireno.smartpig.module.input.Semen.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.interactor.SemenInteractor;

public class SemenRecordPresenter extends AppBasePresenter<ISemenRecordView> implements ISemenRecordPresenter {
    private static final String TAG = "SemenRecordPresenter";
    @Override
    public void getSemenList(SeMenCollectQryReq seMenCollectQryReq) {
        SemenInteractor.querySemenItemsDataLoader dataLoader = new SemenInteractor.querySemenItemsDataLoader();
        LoadDataRunnable<SeMenCollectQryReq, SemenResult> loadDataRunnable = new LoadDataRunnable<SeMenCollectQryReq, SemenResult>(this,dataLoader,seMenCollectQryReq){
            @Override
            public void onSuccess(SemenResult semenResult) {
                super.onSuccess(semenResult);
                getView().showSemenList(semenResult);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void deleteSemen(String uid) {
        SemenInteractor.deleteSemenDataLoader deleteSemenDataLoader=new SemenInteractor.deleteSemenDataLoader();
        // Only the uid is sent. The string the delete returns is not used, and errors are left to
        // the base handling.
        LoadDataRunnable<String,String> loadDataRunnable=new LoadDataRunnable<String, String>(this,deleteSemenDataLoader,uid){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().deleteSemen();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }
}

/*
 * Sends a scrap submission through a new AddSemecScrapDataLoader, run by the base class loadData
 * inside a LoadDataRunnable. On success, the base handling runs first and then the view's
 * submitReturn is called. The String result is not passed on, and only the success callback is
 * overridden here.
 */
package com.brireno.smartpig.module.input.semenScrap.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.interactor.SemecScrapQueryInteractor;

public class SubmitPresenter extends AppBasePresenter<ISubmitView> implements ISubmitPresenter {
    @Override
    public void submitData(AddSemecScrapResult addSemecScrapResult) {
        SemecScrapQueryInteractor.AddSemecScrapDataLoader loader =new SemecScrapQueryInteractor.AddSemecScrapDataLoader();
        loadData(new LoadDataRunnable<AddSemecScrapResult,String>(this,loader,addSemecScrapResult){
            @Override
            public void onSuccess(String s) {
                // The base onSuccess runs before the view is told, so the view only reacts after
                // the base handling is done.
                super.onSuccess(s);
                getView().submitReturn();
            }
        });
    }
}

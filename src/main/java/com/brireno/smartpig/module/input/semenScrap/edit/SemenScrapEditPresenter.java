/*
 * Sends the edited scrap record through the interactor's edit loader via loadData and passes the
 * returned string to the view's setHistoryData on success. A failure gets only the base runnable's
 * handling, so the edit screen stays open.
 */
package com.brireno.smartpig.module.input.semenScrap.edit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.interactor.SemecScrapQueryInteractor;

public class SemenScrapEditPresenter extends AppBasePresenter<ISemenScrapEditView> implements ISemenScrapEditPresenter {
    @Override
    public void editHistoryData(SemenScrapEditReq semenScrapEditReq) {
        SemecScrapQueryInteractor.EditSemecBatchInfoDataLoader dataLoader = new SemecScrapQueryInteractor.EditSemecBatchInfoDataLoader();
        loadData(new LoadDataRunnable<SemenScrapEditReq, String>(this, dataLoader, semenScrapEditReq) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().setHistoryData(s);
            }
        });
    }
}

/*
 * Sends two requests for the view: an add request built from a BUltrasoundReq and a save request
 * built from a GestationReqEntity. Each method puts an interactor loader and the request into a
 * runnable tied to this presenter, then passes it to the base class with loadData or saveData. On
 * success the base handling runs first and then the view gets its callback. Errors go only to the
 * base handling, so nothing here calls the view when a request fails.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.brireno.smartpig.interactor.BUltrasoundInteractor;
import com.brireno.smartpig.interactor.GestationInteractor;

public class BUltrasoundInfoPresenter extends AppBasePresenter<IBUltrasoundInfoView> implements IBUltrasoundInfoPresenter {
    private static final String TAG = "BUltrasoundInfoPresenter";

    @Override
    public void bultrasoundAdd(BUltrasoundReq req) {
        BUltrasoundInteractor.BultrasoundAddDataLoader dataLoader = new BUltrasoundInteractor.BultrasoundAddDataLoader();
        LoadDataRunnable<BUltrasoundReq, String> loadDataRunnable = new LoadDataRunnable<BUltrasoundReq, String>(this, dataLoader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view receives the String the add loader returned.
                getView().bultrasoundAdd(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void saveGestationData(GestationReqEntity req) {
        GestationInteractor.SaveGestationDataLoader dataLoader = new GestationInteractor.SaveGestationDataLoader();
        SaveDataRunnable<GestationReqEntity, String> saveDataRunnable = new SaveDataRunnable<GestationReqEntity, String>(this, dataLoader, req) {
            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                super.onSuccess(apiResult);
                // The view always gets this fixed text, and nothing from apiResult reaches it.
                getView().saveGestationData("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        saveData(saveDataRunnable);
    }
}

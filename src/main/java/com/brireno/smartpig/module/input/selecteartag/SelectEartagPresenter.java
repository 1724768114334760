/*
 * Each method wraps the same request in a LoadDataRunnable with a different
 * ReplaceEartagInteractor loader and passes it to loadData. Both report through setEartag: the
 * response list on success, or null on error. Apart from the loader the two methods are identical.
 */
package com.brireno.smartpig.module.input.selecteartag;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ReplaceEartagResult;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.interactor.ReplaceEartagInteractor;

public class SelectEartagPresenter extends AppBasePresenter<ISelectEartagView> implements ISelectEartagPresenter {
    private static final String TAG = "SelectEartagPresenter";

    @Override
    public void ReplaceEartagSelect(ReplaceEartagReq request) {
        ReplaceEartagInteractor.queryEartagLoader loader = new ReplaceEartagInteractor.queryEartagLoader();
        LoadDataRunnable<ReplaceEartagReq, ReplaceEartagResult> task = new LoadDataRunnable<ReplaceEartagReq, ReplaceEartagResult>(this, loader, request) {

            @Override
            public void onSuccess(ReplaceEartagResult data) {
                super.onSuccess(data);
                // A null list from the response reaches setEartag just like an error would. On a
                // later page that steps the page counter back.
                getView().setEartag(data.getList());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Null tells the activity the page failed, so it stops the refresh indicator and
                // steps page back when page is above 1.
                getView().setEartag(null);
            }

        };
        loadData(task);
    }


    @Override
    public void ReplaceEartagSelectBreeding(ReplaceEartagReq request) {
        // Only the loader differs from ReplaceEartagSelect. Callback handling is the same.
        ReplaceEartagInteractor.queryEartagReqBreedingLoader loader = new ReplaceEartagInteractor.queryEartagReqBreedingLoader();
        LoadDataRunnable<ReplaceEartagReq, ReplaceEartagResult> task = new LoadDataRunnable<ReplaceEartagReq, ReplaceEartagResult>(this, loader, request) {

            @Override
            public void onSuccess(ReplaceEartagResult data) {
                super.onSuccess(data);
                getView().setEartag(data.getList());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                getView().setEartag(null);
            }

        };
        loadData(task);
    }
}

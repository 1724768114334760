/*
 * Turns each screen request into a background load. Every method wraps the request, together with
 * a data loader from ImmuneInteractor or BaseInteractor, in a LoadDataRunnable and hands it to
 * loadData. Callbacks run the base handling first, then pass the result to the view. Only the
 * pending-list load reports failure to the view, by sending null.
 */
package com.brireno.smartpig.module.input.newImmune;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class NewImmunePresenter extends AppBasePresenter<INewImmuneView> implements INewImmunePresenter {

    private static final String TAG = "NewImmunePresenter";

    @Override
    public void queryImmuneReadylist(ImmuneQryReq req) {
        LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult> runnable = new LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult>(this, new ImmuneInteractor.ImmuneReadylistDataLoader(), req) {
            @Override
            public void onSuccess(ReadyNewImmuneResult result) {
                super.onSuccess(result);
                getView().setImmuneReadylist(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null makes the view end its refresh indicator and show an empty list.
                getView().setImmuneReadylist(null);
            }
        };
        loadData(runnable);
    }

    @Override
    public void queryImmuneCancleReason(DdSourceReqEntity req) {
        LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity> runnable = new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, new BaseInteractor.LoadDdSourceDataLoader(), req) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setImmuneCancleReason(ddSourceResultEntity);
            }

            // On failure the view gets no callback, so the cancel dialog has no reasons to offer.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        };
        loadData(runnable);
    }

    @Override
    public void cancelImmune(ImmuneCancleReq req) {
        LoadDataRunnable<ImmuneCancleReq, ApiResult<String>> runnable = new LoadDataRunnable<ImmuneCancleReq, ApiResult<String>>(this, new ImmuneInteractor.NewCancelImmuneDataLoader(), req) {
            @Override
            public void onSuccess(ApiResult<String> stringApiResult) {
                super.onSuccess(stringApiResult);
                // The ApiResult payload is not forwarded; the view only needs the signal to remove
                // the stored row and close the dialog.
                getView().setCancelImmune("");
            }

            @Override
            public void onError(Throwable e) {
                // No view callback on failure, so the dialog stays open and the row stays in the
                // list.
                super.onError(e);

            }
        };
        loadData(runnable);
    }
}

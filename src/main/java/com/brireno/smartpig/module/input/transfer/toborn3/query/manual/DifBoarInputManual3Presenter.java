/*
 * Runs the ear-tag query through loadData with the gestation loader and forwards the outcome to
 * the view. Each callback first calls its base version for the shared handling. A success passes
 * the result on, and an error passes null, which the view shows as no data.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.manual;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.interactor.GestationInteractor;

public class DifBoarInputManual3Presenter extends AppBasePresenter<IDifBoarInputManual3View> implements IDifBoarInputManual3Presenter {

    private static final String TAG = DifBoarInputManual3Presenter.class.getSimpleName();

    @Override
    public void queryEarnock(GestationPostiveEarnockPageReq req) {
        GestationInteractor.QueryGestationpostiveEarLoader loader = new GestationInteractor.QueryGestationpostiveEarLoader();
        this.loadData(new LoadDataRunnable<GestationPostiveEarnockPageReq, PigDocDetailListResult>(this, loader, req) {
            @Override
            public void onSuccess(PigDocDetailListResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().queryResult(null);
            }
        });
    }
}

/*
 * Fetches one boar treatment record by uid and hands it to the view. jobPigDetail wraps
 * TreatBoarInteractor's uid query loader in a LoadDataRunnable, passes it to loadData, and
 * forwards a successful result to setJobPigDetail.
 */
package com.brireno.smartpig.module.input.treat.newBoar.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CurePigsResult;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class NewTreatBoarDetailPresenter extends AppBasePresenter<INewTreatBoarDetailView> implements INewTreatBoarDetailPresenter {

    private static final String TAG = "NewTreatBoarDetailPresenter";

    @Override
    public void jobPigDetail(String uid) {
        TreatBoarInteractor.CureDocListByUidQueryLoader loader = new TreatBoarInteractor.CureDocListByUidQueryLoader();
        // The runnable is typed with String as the input, the uid, and CurePigsResult as the
        // output. loadData from the base presenter drives it and calls back onSuccess or onError.
        loadData(new LoadDataRunnable<String, CurePigsResult>(NewTreatBoarDetailPresenter.this, loader, uid) {
            @Override
            public void onSuccess(CurePigsResult ret) {
                // Base success handling runs before the view is updated.
                super.onSuccess(ret);
                getView().setJobPigDetail(ret);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling; the view receives no separate callback here.
                super.onError(e);
            }
        });
    }
}

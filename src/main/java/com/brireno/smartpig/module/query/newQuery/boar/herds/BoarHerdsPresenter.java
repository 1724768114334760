/*
 * Loads herd totals for the fragment. update wraps a BoarHerdsInteractor loader and the request in
 * a LoadDataRunnable and hands it to the base presenter's loadData. Success forwards the result to
 * the view's updateBoarSowCount, and failure shows a fixed message through the view.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class BoarHerdsPresenter extends AppBasePresenter<IBoarHerdsView> implements IBoarHerdsPresenter{
    private static final String TAG = BoarHerdsPresenter.class.getSimpleName();
    @Override
    public void update(BoarTypeStatusHerdsReq search) {
        BoarHerdsInteractor.BoarTypeTotalHerdsLoader boarTypeStatusCountLoader = new BoarHerdsInteractor.BoarTypeTotalHerdsLoader();
        LoadDataRunnable<BoarTypeStatusHerdsReq, BoarTypeTotalHerdsResult> ret = new LoadDataRunnable<BoarTypeStatusHerdsReq, BoarTypeTotalHerdsResult>(this,boarTypeStatusCountLoader,search){

            @Override
            public void onPreCall() {
                // setStartTask(false) is applied before the base pre-call step runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(BoarTypeTotalHerdsResult tq) {
                // Base success handling runs first, then the view gets the result, which may be
                // null; updateBoarSowCount tolerates that.
                super.onSuccess(tq);
                BoarHerdsPresenter.this.getView().updateBoarSowCount(tq);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BoarHerdsPresenter.this.getView().showMsg("获取失败");
            }
        };
        loadData(ret);
    }
}

/*
 * Submits a motility request through SemenInteractor's SpermMotilityAddDataLoader, which the base
 * presenter's loadData runs. On success the base handling runs first, then the result string goes
 * to the view's setSpermMotilityAdd, which closes the screen. On error only the base
 * LoadDataRunnable handling runs, so the view gets no call and the screen stays open.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.addMotility;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.SpermMotilityReq;
import com.brireno.smartpig.interactor.SemenInteractor;

public class AddMotilityPresenter extends AppBasePresenter<IAddMotilityView>
        implements IAddMotilityPresenter {

    private static final String TAG = "NewSemenAgainPresenter";



    @Override
    public void spermMotilityAdd(SpermMotilityReq spermMotilityReq) {

        SemenInteractor.SpermMotilityAddDataLoader spermMotilityAddDataLoader = new SemenInteractor.SpermMotilityAddDataLoader();
        loadData(new LoadDataRunnable<SpermMotilityReq, String>(this, spermMotilityAddDataLoader, spermMotilityReq) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().setSpermMotilityAdd(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

/*
 * Each method builds a data loader, wraps it and the request in a LoadDataRunnable, passes that to
 * loadData, and forwards results to the view. Only bothList also notifies the view on error,
 * passing null, which lets the activity close its refresh and step its page back. For bothDelete
 * and queryByElectronicEarnock, onError runs only the base handling and the view is not called.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.interactor.BaseBUserInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class ElecHistroy2Presenter extends AppBasePresenter<IElecHistroy2View> implements IElecHistroy2Presenter {

   private static final String TAG = "ElecHistroy2Presenter";

    @Override
    public void bothList(ElectronicEarnocksBothPageReq req) {
        BaseBUserInteractor.BothListDataLoader loader = new BaseBUserInteractor.BothListDataLoader();  //电子耳标绑定关系列表
        loadData(new LoadDataRunnable<ElectronicEarnocksBothPageReq, ElectronicEarnocksPageResult>(this, loader, req) {
            @Override
            public void onSuccess(ElectronicEarnocksPageResult result) {
                super.onSuccess(result);
                getView().bothList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // null is the signal for failure; the view treats it like an empty page.
                getView().bothList(null);
            }
        });
    }

    @Override
    public void bothDelete(String req) {
        BaseBUserInteractor.BothDeleteDataLoader loader = new BaseBUserInteractor.BothDeleteDataLoader();  //删除电子耳标--耳牌号绑定关系
        loadData(new LoadDataRunnable<String, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().bothDelete(result);
            }

            // The view is not called, so the row and the count stay on screen after a failed
            // release.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryByElectronicEarnock(QueryPenReq req) {
        Electronic2Interactor.QueryByElectronicEarnockDataLoader loader = new Electronic2Interactor.QueryByElectronicEarnockDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this,loader,req) {
            @Override
            public void onSuccess(PigDocInfoForPenRes result) {
                super.onSuccess(result);
                getView().queryByElectronicEarnock(result);
            }
            // No toast comes from the view on error; it only appears for a null result or an empty
            // ear number.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

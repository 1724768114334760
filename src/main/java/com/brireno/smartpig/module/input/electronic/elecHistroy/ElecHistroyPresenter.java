/*
 * Runs the list and delete calls for the history screen. Each uses an ElectronicInteractor loader
 * wrapped in a LoadDataRunnable, which is handed to loadData, and the results are passed back to
 * the view. A failed list load is reported as a null result, so the screen still ends its refresh
 * and shows its empty state. A failed delete goes only to the base error handling and does not
 * reach the view.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecHistroyPresenter extends AppBasePresenter<IElecHistroyView> implements IElecHistroyPresenter {

    private static final String TAG = "ElecHistroyPresenter";

    @Override
    public void electronicHistroys(ElectronicEarnocksPageReq req) {
        ElectronicInteractor.ElectronicHistroysLoader loader = new ElectronicInteractor.ElectronicHistroysLoader();
        loadData(new LoadDataRunnable<ElectronicEarnocksPageReq, ElectronicEarnocksPageResult>(this, loader, req) {
            @Override
            public void onSuccess(ElectronicEarnocksPageResult data) {
                super.onSuccess(data);
                getView().electronicHistroysRlt(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().electronicHistroysRlt(null);
            }
        });
    }

    @Override
    public void delElectronicHistroys(String req) {
        ElectronicInteractor.DeleteEarnockHistroyLoader loader = new ElectronicInteractor.DeleteEarnockHistroyLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().delElectronicHistroysRlt(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }


}

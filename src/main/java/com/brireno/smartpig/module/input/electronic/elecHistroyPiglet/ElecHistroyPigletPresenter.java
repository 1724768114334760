/*
 * Connects the activity with ElectronicInteractor: each call wraps a loader and its argument in a
 * LoadDataRunnable handed to loadData, and the runnable's callbacks pass the reply on to the view
 * after the base handling runs.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroyPiglet;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecHistroyPigletPresenter extends AppBasePresenter<IElecHistroyPigletView> implements IElecHistroyPigletPresenter {
    private static final String TAG = ElecHistroyPigletPresenter.class.getSimpleName();
    @Override
    public void electronicHistroysPiglet(ElectronicEarnocksPageReq electronicEarnocksPageReq) {
        ElectronicInteractor.ElectronicHistroysPigletLoader electronicHistroysPigletLoader=new ElectronicInteractor.ElectronicHistroysPigletLoader();
        loadData(new LoadDataRunnable<ElectronicEarnocksPageReq, ElectronicEarnocksPageResult>(this,electronicHistroysPigletLoader, electronicEarnocksPageReq) {
            @Override
            public void onSuccess(ElectronicEarnocksPageResult result) {
                super.onSuccess(result);
                getView().electronicHistroysRlt(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed list load reaches the view as null, which electronicHistroysRlt handles
                // like an empty page, so the refresh indicator still closes.
                super.onError(throwable);
                getView().electronicHistroysRlt(null);
            }
        });
    }

    @Override
    public void delElectronicHistroysPiglet(String uid) {
        ElectronicInteractor.DeleteEarnockHistroyPigletLoader deleteEarnockHistroyPigletLoader=new ElectronicInteractor.DeleteEarnockHistroyPigletLoader();
        loadData(new LoadDataRunnable<String,String>(this,deleteEarnockHistroyPigletLoader,uid){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().delElectronicHistroysRlt(s);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed delete only runs the base handler; the view gets no callback, so the
                // row stays listed and mPosition keeps its value.
                super.onError(throwable);
            }
        });
    }
}

/*
 * Presenter that loads the die-pig record list and deletes a single record on behalf of an
 * IDiePigRecordView. Each method creates a new interactor loader and wraps it, with its input, in
 * a LoadDataRunnable that is passed to loadData. Both success callbacks call super first and then
 * getView(), so they assume a view is still attached when the result arrives.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.request.DiePigReq;
import com.brireno.smartpig.interactor.DiePigInteractor;

public class DiePigRecordPresenter extends AppBasePresenter<IDiePigRecordView> implements IDiePigRecordPresenter {

    private static final String TAG = "DiePigRecordPresenter";

    @Override
    public void getDiePigList(DiePigReq req) {
        DiePigInteractor.DiePigListLoader loader = new DiePigInteractor.DiePigListLoader();
        loadData(new LoadDataRunnable<DiePigReq, DiePigListResult>(this, loader, req) {
            @Override
            public void onSuccess(DiePigListResult result) {
                super.onSuccess(result);
                // The whole result goes to the view, which decides how to render it.
                getView().showDiePigList(result);
            }

            // Errors only get the base class handling; this presenter shows nothing extra to the
            // view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteDiePig(String id) {
        DiePigInteractor.DeleteDiePigLoader loader = new DiePigInteractor.DeleteDiePigLoader();
        // The record id is the loader's input, and the String result is not used beyond
        // super.onSuccess.
        loadData(new LoadDataRunnable<String, String>(this, loader, id) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view removes the record first, and the fixed success message is shown after
                // that.
                getView().deleteDiePig();
                getView().showMsg("删除成功");
            }
        });
    }
}

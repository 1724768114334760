/*
 * Runs the batch search for the picker. Each call builds a new loader and passes it with the
 * request to the base loadData, which runs the load and reports back through onSuccess or onError.
 */
package com.brireno.smartpig.module.input.estimatingWeight.select_batch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePigBatchHerdsResult;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class SelectBatchPresenter extends AppBasePresenter<ISelectBatchView> implements ISelectBatchPresenter {

    private static final String TAG = SelectBatchPresenter.class.getSimpleName();

    @Override
    public void fuzzySearchBatchByPage(final SalePigHerdsExReq request) {
        final InventoryInteractor.inquireBacthDataLoader loader=new InventoryInteractor.inquireBacthDataLoader();
        loadData(new LoadDataRunnable<SalePigHerdsExReq, SalePigBatchHerdsResult>(this, loader, request) {
            @Override
            public void onSuccess(SalePigBatchHerdsResult data) {
                super.onSuccess(data);
                // Forwards the page unchanged; the view copes with a null result or a null list.
                getView().setFuzzySearchBatchByPage(data);
            }
            @Override
            public void onError(Throwable e) {
                // A failure goes only to the base handling and the view gets no callback, so the
                // list keeps its previous rows.
                super.onError(e);
            }
        });
    }
}

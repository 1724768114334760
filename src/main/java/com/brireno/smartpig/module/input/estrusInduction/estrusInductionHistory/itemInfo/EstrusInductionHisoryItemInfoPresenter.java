/*
 * Loads the pigs of one estrus-induction batch for the detail screen. queryBatchPigInfo wraps the
 * uid in a LoadDataRunnable built with the interactor's batch-pigs loader and hands it to
 * loadData; on success the payload inside the ApiResult goes to the view's setBatchPigs.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.interactor.EstrusInductionInteractor;

public class EstrusInductionHisoryItemInfoPresenter
        extends AppBasePresenter<IEstrusInductionHisoryItemInfoView>
        implements IEstrusInductionHisoryItemInfoPresenter {

    private static final String TAG = EstrusInductionHisoryItemInfoPresenter.class.getSimpleName();
    @Override
    public void queryBatchPigInfo(String uid) {
        LoadDataRunnable<String, ApiResult<EstrusInductionAnimalPageResult>> runnable =
                new LoadDataRunnable<String, ApiResult<EstrusInductionAnimalPageResult>>(this,
                        new EstrusInductionInteractor.QueryEstrusInductionHistoryBatchPigsDataLoader(),uid) {
                    @Override
                    public void onSuccess(ApiResult<EstrusInductionAnimalPageResult> data) {
                        super.onSuccess(data);
                        // data.getData() can be null; setBatchPigs handles that by showing an
                        // empty list.
                        getView().setBatchPigs(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override adds nothing to super.onError, so a failed load never
                        // calls setBatchPigs and the list keeps whatever it showed before.
                        super.onError(e);
                    }
                };
        loadData(runnable);
    }
}

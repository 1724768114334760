/*
 * Presents the sow list for heat entry: loadHeatSowListData sends the request entity through a
 * heat-data loader and hands a successful result to the attached view.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.HeatInteractor;

public class HeatWithBatchMulSinglePresenter extends AppBasePresenter<IHeatWithBatchMulSingleView>
                           implements IHeatWithBatchMulSinglePresenter {

    private static final String TAG = "HeatWithBatchMulSinglePresenter";

    @Override
    public void loadHeatSowListData(PigItemReqEntity earnocks) {
        // A fresh loader is made for each request; nothing is kept between calls.
        HeatInteractor.LoadHeatSowListDataLoader loader = new HeatInteractor.LoadHeatSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this,loader,earnocks){
            @Override
            public void onSuccess(PigItemResultEntity data) {
                super.onSuccess(data);
                // Base handling runs first, then the result goes to the view's setSowListData.
                getView().setSowListData(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling; the view is not called.
                super.onError(e);
            }
        });
    }
}

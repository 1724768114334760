/*
 * Handles data loading and saving for the mating-edit screen. Each request builds a loader from an
 * interactor, wraps it with the entity in a runnable, and hands it to the base class's loadData or
 * saveData. The runnable's callbacks run the base handling first and then report to the view. Load
 * failures reach the view as null. A successful save reports a fixed message, and a failed save
 * reports nothing beyond the base handling.
 */
package com.brireno.smartpig.module.input.mating;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class AlterMatingPresenter extends AppBasePresenter<IAlterMatingView> implements IAlterMatingPresenter {
    private static final String TAG = "AlterMatingPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSourceData(null);
            }
        });
    }

    @Override
    public void loadBoarListData(PigItemReqEntity entity) {
        MatingInteractor.LoadBoarListDataLoader loader = new MatingInteractor.LoadBoarListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigItemResultEntity data) {
                super.onSuccess(data);
                getView().setBoarListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setBoarListData(null);
            }
        });
    }

    @Override
    public void loadSowListData(PigItemReqEntity entity) {
        MatingInteractor.LoadSowListDataLoader loader = new MatingInteractor.LoadSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigItemResultEntity data) {
                super.onSuccess(data);
                getView().setSowListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setSowListData(null);
            }
        });
    }

    @Override
    public void alterMatingData(MatReqEntity entity) {
        MatingInteractor.AlterMatDataLoader loader = new MatingInteractor.AlterMatDataLoader();
        saveData(new SaveDataRunnable<MatReqEntity, String>(this, loader, entity) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                getView().alterMatingData("修改成功");
            }

            // Only the base error handling runs, and the view is not called. Any failure feedback
            // comes from SaveDataRunnable or the base presenter.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

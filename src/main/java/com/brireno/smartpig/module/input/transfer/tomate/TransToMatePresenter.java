/*
 * Presenter for the to-mate transfer screen. It runs three requests through loadData, each pairing
 * a new interactor loader with a request object inside a LoadDataRunnable, and passes successful
 * results to the ITransToMateView. A submit ends with updateSubmit on the view. The pig-house and
 * pig-unit queries hand their result entities to setPigHouserListData and setPigUnitListData. The
 * unit query takes a PigHouseListResultEntity.PigHouseModel as input, so its argument comes from a
 * house-list result.
 */
package com.brireno.smartpig.module.input.transfer.tomate;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TransToMatePresenter extends AppBasePresenter<ITransToMateView> implements ITransToMatePresenter {

    private static final String TAG = TransToMatePresenter.class.getSimpleName();

    @Override
    public void submitTransferBoar(TransBoarSubmitReq transBoarReq) {
        // A new loader is built on every call, so no loader instance or its state is shared
        // between submissions.
        TransferBoarNewInteractor.SubmitTransferBoarLoader loader = new TransferBoarNewInteractor.SubmitTransferBoarLoader();
        loadData(new LoadDataRunnable<TransBoarSubmitReq, String>(this, loader, transBoarReq) {
            @Override
            public void onSuccess(String data) {
                // super.onSuccess runs before the view call, so the base runnable's own success
                // handling is kept when this override adds its step.
                super.onSuccess(data);
                // The String result is dropped here; the view is only told that the submit
                // succeeded.
                getView().updateSubmit();
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity pigHouseReqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, pigHouseReqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity data) {
                super.onSuccess(data);
                // The whole house-list entity goes to the view, which picks what to show from it.
                getView().setPigHouserListData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouseModel) {
        BaseInteractor.LoadPigUnitListDataLoader loader = new BaseInteractor.LoadPigUnitListDataLoader();
        // The type arguments tie this loader to a PigHouseModel input and a
        // PigUnitListResultEntity output, which is the type setPigUnitListData receives.
        loadData(new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, loader, pigHouseModel) {
            @Override
            public void onSuccess(PigUnitListResultEntity data) {
                super.onSuccess(data);
                getView().setPigUnitListData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

/*
 * Runs the weaning record screen's three background requests and passes each result to the
 * IWeaningRecordView: loading the weaning list, deleting one weaning record and fetching the
 * current date. Each method creates a loader from an interactor and submits it through loadData
 * inside a LoadDataRunnable. That runnable's callbacks run the base handling first and then update
 * the view. Of the failure paths, only the list request reports back to the view.
 */
package com.brireno.smartpig.module.input.weaning.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.WeaningInteractor;

public class WeaningRecordPresenter extends AppBasePresenter<IWeaningRecordView> implements IWeaningRecordPresenter {

    private static final String TAG = "SemenRecordPresenter";

    @Override
    public void loadWeanListData(WeanReqEntity weanReqEntity) {
        WeaningInteractor.LoadWeanListDataLoader loader = new WeaningInteractor.LoadWeanListDataLoader();
        // The request entity is handed to the runnable together with the loader, so the loader
        // receives exactly the WeanReqEntity the caller built.
        loadData(new LoadDataRunnable<WeanReqEntity, WeanResultEntity>(this, loader, weanReqEntity) {

            @Override
            public void onSuccess(WeanResultEntity weanResultEntity) {
                super.onSuccess(weanResultEntity);
                getView().setWeanListData(weanResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view receives null, so setWeanListData must accept null as the
                // no-data case.
                getView().setWeanListData(null);


            }
        });
    }

    @Override
    public void deleteWeaning(String weanId) {

        WeaningInteractor.DeleteWeanDataLoader loader = new WeaningInteractor.DeleteWeanDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, weanId) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view gets a fixed confirmation text meaning "Deleted successfully." rather
                // than the loader's String result.
                getView().deleteWeanData("删除成功.");

            }

            @Override
            public void onError(Throwable e) {
                // A failed delete does not reach the view beyond whatever the base onError does.
                super.onError(e);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {

            @Override
            public void onSuccess(NowDate result) {
                super.onSuccess(result);
                // The NowDate from the loader is passed to the view unchanged.
                getView().setCurrentDate(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

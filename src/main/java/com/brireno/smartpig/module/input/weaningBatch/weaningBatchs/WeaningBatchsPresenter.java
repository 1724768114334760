/*
 * Runs the weaning screen's two server calls through the base presenter's runnables and hands the
 * results back to the view. Loading sends the batch detail page to setData, or null on error.
 * Saving reports a fixed success message through saveResult.
 */
package com.brireno.smartpig.module.input.weaningBatch.weaningBatchs;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.brireno.smartpig.interactor.WeaningBatchInteractor;

public class WeaningBatchsPresenter extends AppBasePresenter<IWeaningBatchsView> implements IWeaningBatchsPresenter {



    private static final String TAG = "WeaningBatchsPresenter";


    @Override
    public void loadWeanBatchDetailList(WeanBatchDetailListReq request) {
        // A new interactor and runnable are built for each call, and the base presenter's loadData
        // runs them.
        WeaningBatchInteractor.WeanBatchDetailListLoader interactor = new WeaningBatchInteractor.WeanBatchDetailListLoader();
        LoadDataRunnable<WeanBatchDetailListReq, PageDataResultOfWeanBatchDeatialResopnse> loader = new LoadDataRunnable<WeanBatchDetailListReq, PageDataResultOfWeanBatchDeatialResopnse>(this, interactor, request) {
            @Override
            public void onSuccess(PageDataResultOfWeanBatchDeatialResopnse response) {
                // super is called first, so the base runnable's own success handling happens
                // before the view update.
                super.onSuccess(response);
                getView().setData(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Null tells the view there is nothing to show; the activity's setData returns
                // early on it.
                getView().setData(null);
            }
        };
        loadData(loader);
    }


    @Override
    public void addWeanBath(AddWeanBatchReq request) {
        WeaningBatchInteractor.AddWeanBathLoader interactor = new WeaningBatchInteractor.AddWeanBathLoader();
        SaveDataRunnable<AddWeanBatchReq, String> loader = new SaveDataRunnable<AddWeanBatchReq, String>(this, interactor, request) {
            @Override
            public void onSuccess(ApiResult<String> response) {
                super.onSuccess(response);
                // The server's payload is not passed on; the view gets a fixed success text and
                // then closes.
                getView().saveResult("保存成功.");

            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base handling, so the screen stays open for another try.
                super.onError(e);
            }
        };
        saveData(loader);
    }
}

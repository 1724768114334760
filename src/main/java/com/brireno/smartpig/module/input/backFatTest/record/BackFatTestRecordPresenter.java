/*
 * Runs the record screen's three server calls. Each call builds a loader from the interactor
 * classes and passes it to loadData inside a LoadDataRunnable. Results go back to the view through
 * IBackFatTestRecordView.
 */
package com.brireno.smartpig.module.input.backFatTest.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.interactor.BackFatTestInteractor;
import com.brireno.smartpig.interactor.BaseInteractor;

public class BackFatTestRecordPresenter extends AppBasePresenter<IBackFatTestRecordView> implements IBackFatTestRecordPresenter {

    private static final String TAG = BackFatTestRecordPresenter.class.getSimpleName();

    @Override
    public void backFatTestList(BackFatTestPageReq rsp) {
        BackFatTestInteractor.BackFatTestListLoader loader = new BackFatTestInteractor.BackFatTestListLoader();
        loadData(new LoadDataRunnable<BackFatTestPageReq, BackFatTestPageRsp>(this, loader, rsp) {
            @Override
            public void onSuccess(BackFatTestPageRsp response) {
                super.onSuccess(response);
                // The response is passed on unchanged; the view handles a null or empty list.
                getView().setBackFatTestList(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null lets the view stop its refresh indicators and step a load-more page
                // back, even though the request failed.
                getView().setBackFatTestList(null);
            }
        });
    }

    @Override
    public void backFatTestDel(String uid) {
        BackFatTestInteractor.BackFatTestDelLoader loader = new BackFatTestInteractor.BackFatTestDelLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                getView().deleteBackFatTestDel("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                // The view is not called on failure, so the row stays listed and currentItem stays
                // set until a later delete succeeds.
                super.onError(e);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // An empty string is passed as the loader input because the server-time call needs no
        // parameters. Errors do not reach the view, which keeps the device time.
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate response) {
                super.onSuccess(response);
                getView().setCurrentDate(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

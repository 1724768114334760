/*
 * Passes the record screen's three requests (list page, delete, server time) to interactor
 * loaders, each through loadData with a LoadDataRunnable, and reports results to the view. A list
 * failure is still reported, as null, so the view can stop its refresh indicators and clear page
 * one. Delete and time failures only reach the base handling, so no row is removed and no time is
 * set.
 */
package com.brireno.smartpig.module.input.imfcontentTest.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HugeIMFContentTestInteractor;

public class ImfcontentTestRecordPresenter extends AppBasePresenter<IImfcontentTestRecordView> implements IImfcontentTestRecordPresenter {
    private static final String TAG = "ImfcontentTestRecordPresenter";

    @Override
    public void hugeIMFContentTestList(HugeIMFContentTestPageReq req) {
        HugeIMFContentTestInteractor.HugeIMFContentTestListLoader loader = new HugeIMFContentTestInteractor.HugeIMFContentTestListLoader();
        loadData(new LoadDataRunnable<HugeIMFContentTestPageReq, HugeIMFContentTestPageRsp>(this, loader, req) {
            @Override
            public void onSuccess(HugeIMFContentTestPageRsp result) {
                super.onSuccess(result);
                // Each success passes through the base handler before the view gets the page.
                getView().setHugeIMFContentTestList(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Reported as null, which the view treats like an empty page.
                getView().setHugeIMFContentTestList(null);
            }
        });
    }

    @Override
    public void hugeIMFContentTestDel(String uid) {
        HugeIMFContentTestInteractor.HugeIMFContentTestDelLoader loader = new HugeIMFContentTestInteractor.HugeIMFContentTestDelLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The server's result is not used; the view gets a fixed success message and
                // removes the pending row.
                getView().deleteHugeIMFContentTestDel("删除成功.");
            }

            @Override
            public void onError(Throwable error) {
                // On failure the view is not told, so the row stays and `deleteUid` keeps its
                // value.
                super.onError(error);

            }
        });
    }
    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The loader gets an empty string as its request argument.
        loadData(new LoadDataRunnable<String, NowDate>(this, loader,"") {
            @Override
            public void onSuccess(NowDate result) {
                super.onSuccess(result);
                getView().setCurrentDate(result);
            }

            @Override
            public void onError(Throwable error) {
                // A failure leaves the view with the device time set when the activity was
                // constructed.
                super.onError(error);
            }
        });
    }
}

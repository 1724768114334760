/*
 * Loads and saves a single cough box for the add/edit screen. Each public method builds a
 * CoughBoxInteractor loader, wraps it with its input in a LoadDataRunnable and hands that to
 * loadData. The runnable's success callback then forwards the result to the matching
 * IAddMainBoxView method. Every callback checks getView() for null first, so a result that arrives
 * after the view is gone is dropped.
 */
package com.brireno.smartpig.module.input.cough.addMainBox;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughReq;
import com.brireno.smartpig.entity.response.CoughBoxDetail;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class AddMainBoxPresenter extends AppBasePresenter<IAddMainBoxView> implements IAddMainBoxPresenter {

    @Override
    public void getCoughBoxDetailBySn(String coughBoxSn) {
        CoughBoxInteractor.CoughBoxDetailDataLoader loader = new CoughBoxInteractor.CoughBoxDetailDataLoader();
        loadData(new LoadDataRunnable<String, CoughBoxDetail>(this, loader, coughBoxSn) {
            @Override
            public void onSuccess(CoughBoxDetail coughBoxDetail) {
                super.onSuccess(coughBoxDetail);
                if (null != getView())
                    getView().coughBoxDetailBySn(coughBoxDetail);
            }

            // Unlike the other three error handlers, this one does not call super.onError. The
            // error goes only to the view's coughBoxDetailBySnError, and nothing happens if the
            // view is gone.
            @Override
            public void onError(Throwable e) {
                if (null != getView())
                    getView().coughBoxDetailBySnError(e);
            }
        });
    }

    @Override
    public void CoughAdd(CoughReq coughReq) {
        CoughBoxInteractor.CoughAddDataLoader loader = new CoughBoxInteractor.CoughAddDataLoader();
        // Add and modify both send a CoughReq and get back a String, which is passed unchanged to
        // the view.
        loadData(new LoadDataRunnable<CoughReq, String>(this, loader, coughReq) {
            @Override
            public void onSuccess(String r) {
                super.onSuccess(r);
                if (null != getView())
                    getView().coughAdd(r);
            }

            // Failures are left to the base runnable's handling; the view gets no error callback
            // of its own here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getCoughBoxDetailByUid(String coughBoxUid) {
        CoughBoxInteractor.CoughBoxDetailByUidDataLoader loader = new CoughBoxInteractor.CoughBoxDetailByUidDataLoader();
        // Looks the box up by uid rather than by serial number, and yields a CoughItem instead of
        // a CoughBoxDetail.
        loadData(new LoadDataRunnable<String, CoughItem>(this, loader, coughBoxUid) {
            @Override
            public void onSuccess(CoughItem coughItem) {
                super.onSuccess(coughItem);
                if (null != getView())
                    getView().getCoughBoxDetailByUid(coughItem);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void CoughModify(CoughReq coughReq) {
        CoughBoxInteractor.CoughModifyDataLoader loader = new CoughBoxInteractor.CoughModifyDataLoader();
        loadData(new LoadDataRunnable<CoughReq, String>(this, loader, coughReq) {
            @Override
            public void onSuccess(String r) {
                super.onSuccess(r);
                if (null != getView())
                    getView().coughModify(r);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}

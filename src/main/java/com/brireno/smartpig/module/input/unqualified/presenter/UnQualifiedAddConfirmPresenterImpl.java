/*
 * Carries out the add-confirm screen's requests by pairing a DataLoader with an anonymous
 * LoadDataRunnable and passing it to the inherited loadData. Each runnable's onSuccess forwards
 * the loaded data to one view callback. Those callbacks are addSuccess,
 * setPigletUnqualifiedReason, setExistQualifiedBatch, createUnqualifiedBatch and setBatchInfo. The
 * loaders come from this module's interactor and from shared interactors for dictionary data, seed
 * batch search and reserve batch creation. No state is kept between calls, so a new loader and
 * runnable are built for each request.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConfirmView;

public class UnQualifiedAddConfirmPresenterImpl extends AppBasePresenter<IUnQualifiedAddConfirmView> implements IUnQualifiedAddConfirmPresenter {
    @Override
    public void addConfirm(ReqAddUnqualifiedPigBean req) {
        UnqualfiedInteractorImpl.UnqualifiedAddLoader loader = new UnqualfiedInteractorImpl.UnqualifiedAddLoader();
        // The runnable is given this presenter, the loader and the request; the anonymous subclass
        // only overrides the result callbacks.
        LoadDataRunnable<ReqAddUnqualifiedPigBean, String> runnable = new LoadDataRunnable<ReqAddUnqualifiedPigBean, String>(this, loader, req) {
            @Override
            public void onSuccess(String s) {
                // Shows the success toast and notifies the view before calling super.onSuccess;
                // the other methods call super first and the view afterwards.
                ToastUtils.showShort("后备不合格测定成功");
                // The outer-class qualifier is needed because a bare this inside the anonymous
                // runnable would refer to the runnable, not the presenter.
                UnQualifiedAddConfirmPresenterImpl.this.getView().addSuccess();
                super.onSuccess(s);
            }

            @Override
            public void onError(Throwable error) {
                // On failure only a toast is shown before the base handler runs; the view gets no
                // callback, so the screen stays as it was.
                ToastUtils.showShort("后备不合格测定失败");
                super.onError(error);
            }
        };
        loadData(runnable);
    }

    @Override
    public void queryPigletUnqualifiedReason(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity> runnable = new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                // super.onSuccess runs before the view receives the reason data.
                super.onSuccess(data);
                UnQualifiedAddConfirmPresenterImpl.this.getView().setPigletUnqualifiedReason(data);
            }

            // This override, like the other onError overrides that only call super, leaves error
            // handling to LoadDataRunnable's default behavior.
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(runnable);
    }

    @Override
    public void loadExistUnqualifiedBatch(SearchSeedBatchReq req) {
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult> runnable = new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(SearchSeedBatchResult data) {
                super.onSuccess(data);
                // The search result is handed to the view as it is; no null check is done here,
                // unlike in loadBatchInfo.
                UnQualifiedAddConfirmPresenterImpl.this.getView().setExistQualifiedBatch(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(runnable);
    }

    @Override
    public void createUnqualifiedBatchBatch(NewReserveBatchReq req) {
        // Sets unqualifiedFlag to "0" on the caller's own request object before loading,
        // overwriting any earlier value; the caller sees this change because the same object is
        // changed.
        req.setUnqualifiedFlag("0");
        DifInBoarInteractor.CreateAndGetReserveBatchLoader loader = new DifInBoarInteractor.CreateAndGetReserveBatchLoader();
        // There is no onError override, so a failed batch creation goes only through
        // LoadDataRunnable's default handling.
        LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult> runnable = new LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(NewReserveBatchResult data) {
                super.onSuccess(data);
                UnQualifiedAddConfirmPresenterImpl.this.getView().createUnqualifiedBatch(data);
            }
        };
        loadData(runnable);
    }

    @Override
    public void loadBatchInfo(ReqUnqualifiedPigs req) {
        UnqualfiedInteractorImpl.UnqualifiedPigGetToBatchAndQuantityLoader loader = new UnqualfiedInteractorImpl.UnqualifiedPigGetToBatchAndQuantityLoader();
        LoadDataRunnable<ReqUnqualifiedPigs, RespBatchGroupBean> runnable = new LoadDataRunnable<ReqUnqualifiedPigs, RespBatchGroupBean>(this, loader, req) {
            @Override
            public void onSuccess(RespBatchGroupBean data) {
                super.onSuccess(data);
                // The view is updated only when both the response and its list are non-null. For
                // example, a response whose getList() returns null skips setBatchInfo, and the
                // screen keeps its previous batch info.
                if (data != null && data.getList()!=null) {
                    UnQualifiedAddConfirmPresenterImpl.this.getView().setBatchInfo(data.getList());
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(runnable);
    }
}

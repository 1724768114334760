/*
 * Deletes one record from the history detail screen through UnqualifiedDeleteLoader. After a
 * successful load it tells the view which list position the record held.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedHistoryDetailView;

public class UnQualifiedHistoryDetailPresenterImpl extends AppBasePresenter<IUnQualifiedHistoryDetailView>
        implements IUnQualifiedHistoryDetailPresenter {
    @Override
    public void deleteRecord(ReqDeleteUnqualifiedPig reqDeleteUnqualifiedPig, final int pos) {
        UnqualfiedInteractorImpl.UnqualifiedDeleteLoader loader = new UnqualfiedInteractorImpl
                .UnqualifiedDeleteLoader();
        loadData(new LoadDataRunnable<ReqDeleteUnqualifiedPig, String>(this, loader, reqDeleteUnqualifiedPig) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // The view is told the position only after the delete succeeds, so the list stays
                // intact if the request fails.
                getView().deleteSuccess(pos);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view is left unchanged, and a short toast message is shown
                // instead.
                ToastUtils.showShort("删除失败");
            }
        });
    }
}

/*
 * Presenter contract for the history detail screen; deleteRecord passes the list position of the
 * row along with the delete request.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedHistoryDetailView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedHistoryDetailPresenter extends IPresenter<IUnQualifiedHistoryDetailView> {
    void deleteRecord(ReqDeleteUnqualifiedPig req, int position);
}

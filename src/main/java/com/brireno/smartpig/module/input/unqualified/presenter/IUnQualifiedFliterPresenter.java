/*
 * Presenter contract for the filter screen, with a single query method that takes the shared
 * ReqUnqualifiedPigs filter request.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedFliterView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedFliterPresenter extends IPresenter<IUnQualifiedFliterView> {
    void queryUnQualifiedFliterData(ReqUnqualifiedPigs req);
}

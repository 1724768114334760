/*
 * Presenter contract for the manual input screen, with one ear-tag query built from the shared
 * ReqUnqualifiedPigs filter request.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualfiedInputManualView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnqualfiedInputManualPresenter extends IPresenter<IUnQualfiedInputManualView> {
    void queryEarnock(ReqUnqualifiedPigs reqUnqualifiedPigs);
}

/*
 * Presenter contract for manual ear-tag entry; its single operation is an ear-tag query built from
 * a PigletEarnockQueryReq.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualfiedMultInputManualView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnqualfiedMultInputManualPresenter extends IPresenter<IUnQualfiedMultInputManualView> {
    void queryEarnock(PigletEarnockQueryReq pigletEarnockQueryReq);
}

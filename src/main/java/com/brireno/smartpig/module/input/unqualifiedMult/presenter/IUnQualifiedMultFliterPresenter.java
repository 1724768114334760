/*
 * Presenter contract for the filter screen, which queries a page of ear tags with a
 * PigletEarnockQueryReq.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultFliterView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultFliterPresenter extends IPresenter<IUnQualifiedMultFliterView> {
    void pigletTestEarlist(PigletEarnockQueryReq pigletEarnockQueryReq);
}

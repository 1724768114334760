/*
 * Declares the one presenter call the semen list fragment uses to request a filtered page of
 * collection records.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.mult;

import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSemenAgainMultFragmentPresenter extends IPresenter<INewSemenAgainMultFragmentView> {
    void getSemenList(SeMenCollectQryReq req);
}

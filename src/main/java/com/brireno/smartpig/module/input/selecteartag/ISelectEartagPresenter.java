/*
 * Declares two ear-tag queries that take the same request. The screen chooses between them with
 * its conType flag.
 */
package com.brireno.smartpig.module.input.selecteartag;

import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectEartagPresenter extends IPresenter<ISelectEartagView> {

    void ReplaceEartagSelect(ReplaceEartagReq request);
    void ReplaceEartagSelectBreeding(ReplaceEartagReq request);
}

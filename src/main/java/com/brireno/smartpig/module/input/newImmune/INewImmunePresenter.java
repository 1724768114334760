/*
 * Declares the three requests the immune screen sends: load the pending immune list, load the
 * cancel-reason options, and cancel one pending immune.
 */
package com.brireno.smartpig.module.input.newImmune;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewImmunePresenter extends IPresenter<INewImmuneView> {
    void queryImmuneReadylist(ImmuneQryReq req);

    void queryImmuneCancleReason(DdSourceReqEntity req);

    void cancelImmune(ImmuneCancleReq req);
}

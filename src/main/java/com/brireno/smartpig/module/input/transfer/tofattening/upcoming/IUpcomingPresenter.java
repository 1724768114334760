/*
 * Contract for the presenter that loads pending nursery-to-fattening transfer messages for one
 * request.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.upcoming;

import com.brireno.smartpig.entity.request.UpcomingReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUpcomingPresenter extends IPresenter<IUpcomingView> {
    void upcoming(UpcomingReq req);
}

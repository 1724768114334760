/*
 * Presenter contract for loading upcoming 160-day weighing tasks; results come back through
 * IUpcomingView.
 */
package com.brireno.smartpig.module.input.weighDay160.upcoming;

import com.brireno.smartpig.entity.request.UpcomingReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUpcomingPresenter extends IPresenter<IUpcomingView> {

        void upcoming(UpcomingReq req);
}

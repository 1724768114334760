/*
 * Contract the activity uses to request a cough overview.
 */
package com.brireno.smartpig.module.input.cough.farmAllInfo;

import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFarmAllInfoPresenter extends IPresenter<IFarmAllInfoView> {
    void loadCoughOverview(CoughOverviewReq req);
}

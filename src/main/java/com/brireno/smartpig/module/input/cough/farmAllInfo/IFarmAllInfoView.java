/*
 * Callback through which the presenter delivers a loaded overview to the screen.
 */
package com.brireno.smartpig.module.input.cough.farmAllInfo;

import com.brireno.smartpig.entity.response.CoughOverview;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFarmAllInfoView extends IView {
    void onCoughOverviewLoaded(CoughOverview data);
}

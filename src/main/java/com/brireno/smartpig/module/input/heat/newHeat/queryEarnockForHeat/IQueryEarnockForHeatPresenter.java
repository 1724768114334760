/*
 * Contract the earnock search screen calls to request one page of pigs for heat entry.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForHeatPresenter extends IPresenter<IQueryEarnockForHeatView> {
    void loadHeatSowListData(PigItemReqEntity request);
}

/*
 * Callback contract through which the presenter hands a loaded page of pigs, or null, back to the
 * screen.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForHeatView extends IView {
    void setSowListData(PigItemResultEntity entity);
}

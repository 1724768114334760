/*
 * Callbacks that deliver each request's outcome to the heat history screen: the heat list, dd
 * source data, a deletion message, and the current date.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryHeatHistroyView extends IView {
    void setHeatListData(HeatResultEntity entity);
    void setDdSource(DdSourceResultEntity entity);
    void deleteHeatData(String message);
    void setCurrentDate(NowDate date);
}

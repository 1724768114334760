/*
 * Contract for the heat history screen's requests: load a heat list, load dd source data, delete a
 * heat record by id, and fetch the current date.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryHeatHistroyPresenter extends IPresenter<IQueryHeatHistroyView> {
    void loadHeatListData(HeatReqEntity request);
    void loadDdSourceData(DdSourceReqEntity request);
    void deleteHeatData(String id);
    void getCurrentDate();
}

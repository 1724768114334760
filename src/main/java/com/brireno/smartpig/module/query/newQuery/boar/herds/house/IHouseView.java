/*
 * Callbacks through which HousePresenter hands back results: the house totals, and a house's sow
 * or boar list. Each result is passed on unchanged after its loader succeeds.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.house;

import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHouseView extends IView {
    void pighouseCountView(BoarHouseTotalResult boarTotalResult);

    void boarHouseSowListView(BoarHouseSowListResult sowListResult);

    void boarHouseBoarListView(BoarHouseBoarListResult boarListResult);
}

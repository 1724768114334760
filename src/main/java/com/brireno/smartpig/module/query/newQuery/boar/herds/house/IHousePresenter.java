/*
 * Declares the three house queries a view can start: the per-house totals for a farm, and the sow
 * or boar list of one house. Each is answered through the matching IHouseView callback.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.house;

import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHousePresenter extends IPresenter<IHouseView> {

    void pighouseCount(BoarHouseTotalReq totalReq);

    void boarHouseSowList(BoarHouseListReq listReq);

    void boarHouseBoarList(BoarHouseListReq listReq);
}

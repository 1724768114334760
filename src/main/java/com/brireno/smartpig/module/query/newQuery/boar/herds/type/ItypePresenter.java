/*
 * Declares the four requests the type screen makes: farm-wide type totals, the status breakdown
 * for one pig type, and paged sow or boar lists for one status.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ItypePresenter extends IPresenter<ItypeView> {
    void boarTypeTotalHerds(BoarTypeStatusHerdsReq request);
    void boarTypeHerds(BoarTypeStatusHerdsReq request);
    void boarStatusSowList(BoarStatusListReq request);
    void boarStatusBoarList(BoarStatusListReq request);
}

/*
 * Presenter contract for the herd counts screen: update requests totals for the given search
 * criteria.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds;

import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBoarHerdsPresenter extends IPresenter<IBoarHerdsView> {
    void update(BoarTypeStatusHerdsReq search);
}

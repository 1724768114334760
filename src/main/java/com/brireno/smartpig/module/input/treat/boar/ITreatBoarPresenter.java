/*
 * Contract for the boar treatment presenter. It declares five requests: list, add, delete by id,
 * query and the event calendar. Each is answered through a matching ITreatBoarView callback.
 */
package com.brireno.smartpig.module.input.treat.boar;

import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatBoarPresenter extends IPresenter<ITreatBoarView> {
    void getTreatBoarList(TreatBoarListReq request);

    void addTreatBoar(TreatBoarAddReq request);

    void delteTreatBoar(String id);

    void queryTreatBoar(TreatBoarQueryReq request);

    void loadEventsCalendar(String[] queryData);
}

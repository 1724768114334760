/*
 * Declares the requests the cull-boar input screen can send to its presenter: loading pending
 * tasks, the event calendar, a dictionary list, operators and a pig record, querying boars, and
 * adding or editing a cull record, with results returned through INewOutBoarView.
 */
package com.brireno.smartpig.module.input.cull;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewOutBoarPresenter extends IPresenter<INewOutBoarView> {
    void loadWaitListData(WaitListReqEntity entity);

    /**
     * The string array is forwarded as-is to the calendar loader; its expected length and contents
     * are not checked here.
     */
    void loadEventsCalendar(String[] strings);

    void loadDdSourceData(String type);

    void addOutBoar(OutBoarAddReq req);

    void editOutBoar(OutBoarEditReq req);

    void queryDieBoar(QueryBoarReq req);

    void loadOperatorData(GetOperatorReq entity);

    void searchPigDocInfo(SearchPigDocInfoReq entity);
}

/*
 * Operations the foster entry screen asks of its presenter: piglet checks, adding and editing a
 * foster record, loading the in and out earnock lists, pig document lookup, event calendars and
 * DdSource data.
 */
package com.brireno.smartpig.module.input.foster;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewFosterPresenter extends IPresenter<INewFosterView> {
    void pigletAccount(PigletPigCheckReq req);

    void add(FosterAddReq req);

    void queryEarlistIn(FosterQueryEarnockReq req);

    void queryEarlistOut(FosterQueryEarnockReq req);

    void edit(FosterAddReq req);

    /**
     * The parameter is a full request object despite its name.
     */
    void searchPigDocInfo(SearchPigDocInfoReq pigNoCode);

    void loadEventsCalendar(String[] pigNoSn);

    void loadDdSourceData(DdSourceReqEntity mReq);
}

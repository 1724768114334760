/*
 * Operations offered by a presenter for Ifragment1View: pen lookups from a QueryPenReq by RFID or
 * by electronic ear tag, pig record loading from a string or a PigDocInfoWithElec, and boar
 * queries with an optional isOpenBoar flag.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1;

import com.brireno.smartpig.entity.PigDocInfoWithElec;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Ifragment1Presenter extends IPresenter<Ifragment1View>{
    void queryPenByRfid(QueryPenReq req);
    void loadPigDocBasicInfo(String req);
    void queryByElectronicEarnock(QueryPenReq req);
    void loadPigDocBasicInfoWithElec(PigDocInfoWithElec pigCode);
    void queryBoar(SemenQueryBoarReq semenQueryBoarReq);
    void queryBoar(SemenQueryBoarReq semenQueryBoarReq,boolean isOpenBoar);


}

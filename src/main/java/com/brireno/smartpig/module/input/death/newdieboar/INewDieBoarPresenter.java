/*
 * Declares the requests the breeding-pig death screen can make of its presenter: an events
 * calendar, dictionary source data, operators, a batch count, reserved-sow herds, pig queries and
 * searches, and adding or editing a death record. Extending IPresenter<INewDieBoarView> fixes the
 * view type the presenter works with.
 */
package com.brireno.smartpig.module.input.death.newdieboar;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Actions the breeding-pig death screen triggers. Each result comes back through INewDieBoarView.
 */
public interface INewDieBoarPresenter extends IPresenter<INewDieBoarView> {

    void loadEventsCalendar(String[] args);

    /**
     * Unlike addDieBoar, an edit passes the record's current attachment beans as well as a list of
     * strings.
     */
    void editDieBoar(DieBoarEditReq dieBoarEditReq, List<String> data, List<DieBoarListEntity.ListBean.PigAttachmentsReqsBean> reqs);

    void addDieBoar(DieBoarAddReq dieBoarAddReq, List<String> filePaths);

    void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity);

    void queryDieBoar(QueryBoarReq queryBoarReq);

    /**
     * The query arrives as an untyped map of names to values, not as a request entity like the
     * other methods.
     */
    void getUnqualifiedReservedSowHerds(HashMap<String, Object> map);

    void loadBatchVirtualCount(QuerySalePigTotalReq querySalePigTotalReq);

    void loadOperatorData(GetOperatorReq operatorReq);

    void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq);
}

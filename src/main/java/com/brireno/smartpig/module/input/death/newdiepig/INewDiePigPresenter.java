/*
 * Declares the calls a presenter bound to INewDiePigView must handle; each method takes one
 * request object and returns void, so any result has to reach the screen through a callback on the
 * view rather than through a return value.
 */
package com.brireno.smartpig.module.input.death.newdiepig;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface INewDiePigPresenter extends IPresenter<INewDiePigView> {

    /**
     * Takes a plain String array, unlike the other methods here, which take typed request objects.
     */
    void loadEventsCalendar(String[] params);


    void pigletAccount(PigletPigCheckReq params);

    /**
     * 批次查询
     */
    void queryCount(QueryDeathBatchWeightReq params);

    void loadDdSourceData(DdSourceReqEntity params);

    /**
     * The list of strings travels beside the request object instead of inside it, so callers must
     * pass both.
     */
    void addDiePig(DiePigAddReq reqEntity, List<String> list);

    void queryEarnock(QuerySaleEarnockReq params);

    void querySalePigTotal(QuerySalePigTotalReq params);

    void searchPigDocInfo(SearchPigDocInfoReq param);
}

/*
 * Declares what a presenter offers to an INewWeaningView. Each operation takes a request object,
 * or an array of codes, and returns nothing, because results come back later through the view's
 * callbacks. NewWeaningPresenter implements it by running one fresh loader per call.
 */
package com.brireno.smartpig.module.input.weaning;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.WeanReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewWeaningPresenter extends IPresenter<INewWeaningView> {
    void loadEarnockListData(PigItemReqEntity piEntity);
    void alterWeanData(WeanReqEntity weanReqEntiety);
    void queryWeaningTodaySumData(ToDaySumRequest toDaySumRequest);
    void saveWeaningData(WeanReqEntity weanReqEntiety);
    void loadWeanListData(WeanReqEntity weanReqEntiety);
    /**
     * Unlike the other operations, this takes a raw array of codes rather than a request entity.
     * The implementation passes the array unchanged to the event calendar loader.
     */
    void loadEventsCalendar(String[] codes);
    void loadEarnockQuantity (PigItemReqEntity piEntity);
    void loadWaitListData(WaitListReqEntity weanReqEntiety);
    void saveComputepigletweight(WeanReq weanReq);
    void searchPigDocInfo(SearchPigDocInfoReq req);
    void loadOperatorData(GetOperatorReq req );
}

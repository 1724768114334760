/*
 * Presenter contract for the purchase-history list screen, bound to IBuyPigRecordView. One call
 * loads the pig-house list and the other runs a paged history search.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBuyPigRecordPresenter extends IPresenter<IBuyPigRecordView> {
    void loadPigHouserListData(PigHouseReqEntity entity);
    void historySearch(PigletReceivePrepareHistoryPageReq req);
}

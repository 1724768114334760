/*
 * Callbacks the history list screen gets from its presenter. BuyPigRecordPresenter passes null to
 * setHistorySearch when the search fails.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBuyPigRecordView extends IView {
    void setPigHouserListData(PigHouseListResultEntity entity);
    void setHistorySearch(PigletReceivePrepareHistoryPageRsp rsp);
}

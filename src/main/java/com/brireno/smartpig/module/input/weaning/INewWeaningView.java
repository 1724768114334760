/*
 * Callbacks through which NewWeaningPresenter hands finished request results back to the screen,
 * one per presenter operation. Five of them (setSowListData, setPigLetQuantity, setWaitData,
 * setWeanListData, setOperatorListData) are also called with null when the request fails, so
 * implementations must accept a null argument. The rest are called only on success.
 */
package com.brireno.smartpig.module.input.weaning;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewWeaningView extends IView {
    void setSowListData(PigItemResultEntity pigItemResultEntity);
    /**
     * Receives only a fixed confirmation text on success, never the server's response.
     * saveWeanData works the same way for both save operations, so the text alone does not say
     * which save finished.
     */
    void alterWeanData(String msg);
    void setWeanTodayData(WeaningTodaySumResult weaningTodaySumResult);
    void saveWeanData(String msg);
    void setWeanListData(WeanResultEntity weanResultEntity);
    void setEventsCalendar (PigEventsCalendarResult pigEventsCalendarResult);
    void setPigLetQuantity(WeanPigletResult weanPigletResult);
    void setWaitData(WaitListResultEntity pigItemResultEntity);
    void searchPigDocInfo(PigPenPigInfoRes res);
    void setOperatorListData(GetOperatorResult res);
}

/*
 * Declares the callbacks through which results reach the breeding-pig death screen: calendar,
 * dictionary, pig list, operator, batch-count and reserved-sow data, plus completion signals for
 * adding and editing. It extends IView.
 */
package com.brireno.smartpig.module.input.death.newdieboar;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

/**
 * Callbacks the presenter uses to hand results back to the breeding-pig death screen.
 */
public interface INewDieBoarView extends IView {

    void setEventsCalendar(PigEventsCalendarResult pigEventsHomeResult);

    void setDdSourceData(DdSourceResultEntity result);

    void queryDieBoar(List<PigHealthDataBase.PigInfoResult> pigInfoResults);

    /**
     * Takes no arguments, so the screen learns only that the call was made, not what the server
     * returned.
     */
    void editDieBoar();

    /**
     * Takes no arguments, like editDieBoar, so it carries no saved record back.
     */
    void addDieBoar();

    void setViewAfterLoadMarketData(RespReservedSowCountBean result);

    void setQuerySalePigTotalReq(GetSalePigTotalResult result);

    void setOperatorListData(GetOperatorResult result);

    void searchPigDocInfo(PigPenPigInfoRes result);
}

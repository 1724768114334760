/*
 * Callbacks the presenter uses to push results back to the screen. Most take a single result
 * entity, while setError and addDiePigView take no argument and so carry nothing beyond the fact
 * that they were called.
 */
package com.brireno.smartpig.module.input.death.newdiepig;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewDiePigView extends IView {

    void setError();
    void setResult(PigletCheckResult result);

    void showDiePigList(QueryDeathBatchWeightResult result);

    void setEventsCalendar(PigEventsCalendarResult params);

    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);

    void addDiePigView();

    /**
     * Shares its name with the presenter's queryEarnock, but here it receives the result list
     * rather than the request.
     */
    void queryEarnock(QuerySaleEarnockList result);

    void setQuerySalePigTotalReq(GetSalePigTotalResult querySaleNumListResult);

    /**
     * Like queryEarnock, this mirrors a presenter method's name and receives that call's result
     * object.
     */
    void searchPigDocInfo(PigPenPigInfoRes result);
}

/*
 * Callbacks through which the presenter returns results to the screen, one per request, plus
 * setError for a failed update.
 */
package com.brireno.smartpig.module.input.death.newdiepig.edit;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAlertNewDiePigView extends IView {
    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);

    /**
     * Called after a successful edit, before the success message; it carries no data.
     */
    void editDiePig();

    void queryBatch(QueryPigResult queryPigResult);

    void queryEarnock(QuerySaleEarnockList querySaleEarnockList);

    void setResult(PigletCheckResult result);

    /**
     * In the shown presenter, called only when the update without photo paths fails.
     */
    void setError();
}

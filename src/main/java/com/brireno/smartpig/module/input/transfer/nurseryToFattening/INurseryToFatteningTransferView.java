/*
 * Callbacks the presenter uses to hand each query result back to the screen, one per request;
 * queryResult and setWaitData may receive null when a load fails.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningTransferView extends IView{

    void queryResult(CommonQueryPigletsPageResult result);

    void setWaitData(WaitListResultEntity2 result);

    void queryPigOutHerds(QuerySalePigHerdsResult result);
}

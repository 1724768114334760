/*
 * Callbacks through which the weigh-check record presenter delivers results, one setter for each
 * of its four requests.
 */
package com.brireno.smartpig.module.input.weighcheck.record;

import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeighCheckRecordView extends IView {
    void setPigHouserListData(PigHouseListResultEntity result);

    void setPigEventWeighGetBatchList(PigEventWeighGetBatchListRsp rsp);

    void setPigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryRsp rsp);

    /**
     * The deletion result arrives as a plain string rather than a response entity.
     */
    void setPigEventWeighBatchBindWeightDel(String result);
}

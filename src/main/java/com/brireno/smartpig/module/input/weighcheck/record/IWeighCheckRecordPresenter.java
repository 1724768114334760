/*
 * Presenter contract for the weigh-check record screen: loading pig houses, listing weigh batches,
 * fetching a batch's bound weight history, and deleting a bound weight entry.
 */
package com.brireno.smartpig.module.input.weighcheck.record;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeighCheckRecordPresenter extends IPresenter<IWeighCheckRecordView> {
    void loadPigHouserListData(PigHouseReqEntity request);

    void pigEventWeighGetBatchList(PigEventWeighGetBatchListReq req);

    void pigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryReq req);

    /**
     * Returns nothing, so the deletion outcome can only reach the screen through the view.
     */
    void pigEventWeighBatchBindWeightDel(PigEventWeighDelReq req);
}

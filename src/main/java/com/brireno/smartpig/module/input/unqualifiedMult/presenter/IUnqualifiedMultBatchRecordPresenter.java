/*
 * Presenter contract for the batch record list: it loads farms by farm id, queries test records
 * with a caller-supplied refresh flag, and deletes a record by uid.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnqualifiedMultBatchRecordView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnqualifiedMultBatchRecordPresenter extends IPresenter<IUnqualifiedMultBatchRecordView> {
    void queryFarmList(String farmId);

    void queryRecord(PigletBatchTestQueryReq pigletBatchTestQueryReq, boolean refresh);

    void deleteRecord(String uid);
}

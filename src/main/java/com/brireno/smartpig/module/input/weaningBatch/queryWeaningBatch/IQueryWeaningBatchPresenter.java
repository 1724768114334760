/*
 * Declares the presenter contract for the weaning batch search screen, which has one paged lookup
 * answered through IQueryWeaningBatchView.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch;

import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryWeaningBatchPresenter extends IPresenter<IQueryWeaningBatchView> {
    void loadQuantityByBatchId(WeanBatchReq weanBatchReq);
}

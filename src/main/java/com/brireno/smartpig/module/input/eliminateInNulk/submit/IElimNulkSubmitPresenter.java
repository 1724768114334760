/*
 * Declares the two requests the elimination-submit screen can make: submitting pigs with a
 * SearchBatchsReq and loading operators with a GetOperatorReq.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.submit;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkSubmitPresenter extends IPresenter<IElimNulkSubmitView> {
    void postPigs(SearchBatchsReq entity);

    void loadOperatorData(GetOperatorReq entity);
}

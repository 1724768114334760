/*
 * The presenter contract for the batch picker, which has one operation: run a search for a given
 * request.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs;

import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkBatchsPresenter extends IPresenter<IElimNulkBatchsView>{
    void searchElimNulkBatchs(SearchBatchsReq req);
}

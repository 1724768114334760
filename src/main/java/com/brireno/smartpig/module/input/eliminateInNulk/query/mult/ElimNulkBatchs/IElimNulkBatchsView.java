/*
 * The view contract for the batch picker, which receives each successful batch search result.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs;

import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkBatchsView extends IView{
    void searchElimNulkBatchsView(SearchBatchsResult result);
}

/*
 * Callbacks through which the presenter hands back a history page, the batch search result (null
 * when the search failed) and the delete response.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory;

import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEstrusInductionHistoryView extends IView {

    void setResult(EstrusInductionPageResult result);

    void setData(SearchSeedBatchResult result);

    void recordDeleteView(String result);
}

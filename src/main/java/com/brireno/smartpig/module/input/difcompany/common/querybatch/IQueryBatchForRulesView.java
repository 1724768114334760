/*
 * Declares the callback through which the seed batch presenter hands the whole search result back
 * to the screen.
 */
package com.brireno.smartpig.module.input.difcompany.common.querybatch;

import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBatchForRulesView extends IView {
    /** 搜索种猪批次信息 */
    void searchSeedBatchView(SearchSeedBatchResult searchSeedBatchResult);
}

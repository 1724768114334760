/*
 * Declares the presenter contract for the seed batch search screen: one call takes a filled search
 * request and starts the lookup.
 */
package com.brireno.smartpig.module.input.difcompany.common.querybatch;

import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchForRulesPresenter extends IPresenter<IQueryBatchForRulesView> {
    /** 搜索种猪批次信息 */
    void searchSeedBatch(SearchSeedBatchReq searchSeedBatchReq);
}

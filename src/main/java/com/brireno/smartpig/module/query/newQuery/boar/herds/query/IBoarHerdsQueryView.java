/*
 * Callbacks through which the presenter returns the herd query result and the batch-code search
 * matches to the screen.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBoarHerdsQueryView extends IView {
    /**
     * 获取查询批次的结果
     * @param result
     */
    void updateQuery(BoarHerdsQueryResult result);

    /*
    * 搜索批次响应
    * */
    void searchSeedBatchView(SearchSeedBatchResult response);
}

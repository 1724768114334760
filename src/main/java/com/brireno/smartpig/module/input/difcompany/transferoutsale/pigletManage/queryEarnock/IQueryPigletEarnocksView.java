/*
 * View contract for the ear-tag search: queryResult receives the page of matching piglets, or null
 * when the presenter's query failed.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryPigletEarnocksView extends IView {
    /***
     * 耳牌号查询结果
     * @param data
     * */
    void queryResult(CommonQueryPigletsPageResult data);
}

/*
 * View contract for the paste-many-tags screen, with one callback per result type; the activity
 * handles both by listing unmatched tags or by returning the matched piglets.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockWithCopyView extends IView {
    /***
     * 耳牌号查询结果
     * @param data
     * */
    void queryResult(CommonQueryPigletsPageResult data);

    void queryResult2(CommonQueryPigletsPageResult2 data);
}

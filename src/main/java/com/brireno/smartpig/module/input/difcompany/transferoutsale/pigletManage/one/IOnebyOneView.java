/*
 * View contract for the one-by-one fragment; it adds a callback that receives a paged piglet query
 * result.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IOnebyOneView extends IView{
    /**
     * 查询仔猪返回
     * @param result 结果
     */
    void queryResult(CommonQueryPigletsPageResult result);
}

/*
 * Declares the callback through which the presenter hands the paged piglet query result back to
 * the screen.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleQueryPigletManageView extends IView {
    void queryResult(CommonQueryPigletsPageResult earnock);
}

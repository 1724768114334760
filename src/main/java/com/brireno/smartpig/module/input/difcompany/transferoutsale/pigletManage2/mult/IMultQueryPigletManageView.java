/*
 * View contract for the multi-piglet query screen; the presenter hands the paged piglet query
 * result to queryResult.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMultQueryPigletManageView extends IView {

    void queryResult(CommonQueryPigletsPageResult result);
}

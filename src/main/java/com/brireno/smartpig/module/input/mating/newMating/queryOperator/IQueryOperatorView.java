/*
 * Callbacks through which the operator picker's presenter hands back both lists; each receives
 * null when its request fails.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryOperator;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryOperatorView extends IView {

    void setOperatorListData(GetOperatorResult result);

    void setSemenCollectorOrSemenAnalyst(GetSemenCollectorOrAnalystRsp rsp);
}

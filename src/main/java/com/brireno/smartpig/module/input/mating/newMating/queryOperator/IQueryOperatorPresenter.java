/*
 * Presenter contract for the operator picker: one load filtered by farm and houses, one by farm
 * and role code.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryOperator;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryOperatorPresenter extends IPresenter<IQueryOperatorView> {
    void loadOperatorData(GetOperatorReq req);

    void getSemenCollectorOrSemenAnalyst(SemenCollectorOrSemenAnalystReq req);
}

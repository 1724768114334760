/*
 * The contract the week edit screen uses to pass a modified sale plan request to its presenter.
 */
package com.brireno.smartpig.module.input.salepigweight.editWeek;

import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEditWeekPresenter extends IPresenter<IEditWeekView>{
    void salePlanApplyModify(SalePlanApplyAddReq req);

}

/*
 * The contract the month edit screen uses to hand a modified sale plan request to its presenter.
 */
package com.brireno.smartpig.module.input.salepigweight.editMonth;

import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEditMonthPresenter extends IPresenter<IEditMonthView>{
    void salePlanApplyModify(SalePlanApplyAddReq req);

}

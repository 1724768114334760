/*
 * Declares the same three requests as IMonthAddFragmentPresenter, bound to IWeakAddFragmentView
 * instead: a sale plan application add, a batch estimated average weight lookup and a batch
 * selection.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeakAddFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeakAddFragmentPresenter extends IPresenter<IWeakAddFragmentView> {

    void salePlanApplyAdd(SalePlanApplyAddReq request);

    void batchEstAvgWgt(BatchEstAvgWgtReq request);

    void batchSelection(SalePlanApplyBatchSelectionReq request);

}

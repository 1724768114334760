/*
 * Declares three requests a presenter bound to IMonthAddFragmentView can start: adding a sale plan
 * application, looking up a batch estimated average weight, and loading batch choices for a
 * selection request.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.module.input.salepigweight.iview.IMonthAddFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMonthAddFragmentPresenter extends IPresenter<IMonthAddFragmentView> {

    void salePlanApplyAdd(SalePlanApplyAddReq request);

    void batchEstAvgWgt(BatchEstAvgWgtReq request);

    void batchSelection(SalePlanApplyBatchSelectionReq request);

}

/*
 * View contract that receives the loaded cross-batch information from the presenter.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment;

import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransOutFragmentView extends IView {
    void crossBatchInfo(DifBatchInfoResult result);
}

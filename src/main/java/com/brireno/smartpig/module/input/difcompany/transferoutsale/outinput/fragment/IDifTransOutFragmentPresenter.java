/*
 * Presenter contract for the transfer-out fragment: one request to load cross-batch information.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment;

import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransOutFragmentPresenter extends IPresenter<IDifTransOutFragmentView> {
    void crossBatchInfo(DifBatchInfoReq source);
}

/*
 * Contract the search screen uses to request a prescription list. The implementation replies
 * through IApplyListSearchView.prescriptionList.
 */
package com.brireno.smartpig.module.input.prescription.used.applyList;

import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IApplyListSearchPresenter extends IPresenter<IApplyListSearchView> {

    /**
     * 处方笺列表
     */
    void prescriptionList(GetPrescriptionListReq req);
}

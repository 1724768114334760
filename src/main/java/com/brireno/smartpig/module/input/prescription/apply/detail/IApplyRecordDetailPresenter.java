/*
 * Presenter contract for the detail screen: request one prescription by its uid.
 */
package com.brireno.smartpig.module.input.prescription.apply.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IApplyRecordDetailPresenter extends IPresenter<IApplyRecordDetailView> {
    void prescriptionDetail(String uid);
}

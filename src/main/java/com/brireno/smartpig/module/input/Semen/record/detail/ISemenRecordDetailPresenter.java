/*
 * Presenter contract for the semen record detail screen, with a single request that deletes an
 * entry by uid.
 */
package com.brireno.smartpig.module.input.Semen.record.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenRecordDetailPresenter extends IPresenter<ISemenRecordDetailView> {
    void deleteSemen(String uid);
}

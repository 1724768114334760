/*
 * Declares the presenter side of the transfer record detail screens, which has a single call that
 * loads one record's detail by uid.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransPigRecordDetailPresenter extends IPresenter<ITransPigRecordDetailView> {
     void getRecordDetail(String uid);
}

/*
 * Presenter contract for the semen record screen: load one filtered page of records, or delete one
 * by uid.
 */
package com.brireno.smartpig.module.input.Semen.record;

import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenRecordPresenter extends IPresenter<ISemenRecordView> {
    void getSemenList(SeMenCollectQryReq seMenCollectQryReq);

    void deleteSemen(String uid);
}

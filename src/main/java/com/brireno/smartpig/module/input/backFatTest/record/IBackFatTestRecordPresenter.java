/*
 * Operations the record screen asks of its presenter: load a page of records, delete one by uid,
 * and fetch the server time.
 */
package com.brireno.smartpig.module.input.backFatTest.record;

import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBackFatTestRecordPresenter extends IPresenter<IBackFatTestRecordView> {

    void backFatTestList(BackFatTestPageReq rsp);
    void backFatTestDel(String uid);
    void getCurrentDate();
}

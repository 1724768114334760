/*
 * Declares the presenter calls the transfer record screen makes: a paged record query, deleting
 * one record by its id, and a request for the server's current date.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record;

import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.request.BornHistroyDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecordPresenter extends IPresenter<IToBornRecordView> {
    void queryRecord(Trans2RecordReq req);//分页查询转入舍数据
    void deleteTransData(BornHistroyDeleteReq bornHistroyDeleteReq);
    void getCurrentDate();

}

/*
 * Declares the requests the record screen's presenter runs: record query, record delete, earnock
 * lookup and farm list lookup, each reported back through IDifInBoarRecordView.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record;

import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.TransferInBoarDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInBoarRecordPresenter extends IPresenter<IDifInBoarRecordView> {
    //差费组合转入记录查询
    void getRecord(DifInBoarRecordReq req);


    //删除转入猪只记录
    void deleteRecrod(TransferInBoarDeleteReq req);

    void queryEarnock(DifOutBoarEarnockReq req);

    /**
     * In the shown implementation this id is passed unchanged to the loader as its request.
     */
    void queryFarmList(String regId);
}

/*
 * Contract for the presenter of the transfer record screen, tied to ITransPigRecordView by its
 * type parameter: it loads a page of records, deletes one record by uid and queries batches.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 记录
 */

public interface ITransPigRecordPresenter extends IPresenter<ITransPigRecordView> {

    void getChangePigList(ChangePigListReq listReq);

    void deleteChangePig(String uid);

    void queryBatchIn(ChangePigBatchQueryReq req);
}

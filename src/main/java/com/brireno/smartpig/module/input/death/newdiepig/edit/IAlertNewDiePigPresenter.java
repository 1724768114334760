/*
 * Requests the edit screen can make: dictionary data, pig and earnock queries, a piglet check, and
 * the record update. Results come back through IAlertNewDiePigView callbacks.
 */
package com.brireno.smartpig.module.input.death.newdiepig.edit;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface IAlertNewDiePigPresenter extends IPresenter<IAlertNewDiePigView> {
    void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity);

    /**
     * list holds photo paths. In AlertNewDiePigPresenter, a null or empty list submits without
     * uploading; otherwise the attachments are rebuilt from matching entries of pigAttachmentsReqs
     * plus the uploaded files.
     */
    void editDiePig(DiePigAddReq diePigAddReq, List<String> list ,List<DiePigListResult.ListBean.PigAttachmentsReqsBean> pigAttachmentsReqs);

    void queryDiePig(QueryPigReq queryPigReq);

    void queryEarnock(QuerySaleEarnockReq querySaleEarnockReq);

    void pigletAccount(PigletPigCheckReq req);
}

/*
 * Declares the detail screen's requests: record detail, delete and piglet history, each answered
 * by the matching detail view callback.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail;

import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransInRecordDetailPresenter extends IPresenter<IDifTransInRecordDetailView> {

    void crossInRecordDetail(DifInRecordDetailReq crossInRecordDetailReq);

    void crossInDelete(DifOutDeleteReq crossInDeleteReq);

    void queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq);
}

/*
 * Declares the three requests the detail screen sends: load record detail, load the selected
 * piglets and delete the record. Each result comes back through IDifTransSaleDetailView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail;

import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransSaleDetailPresenter extends IPresenter<IDifTransSaleDetailView> {
    void crossOutRecordDetail(DifOutRecordDetailReq difOutRecordDetailReq);
    void queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq);
    void crossOutDelete(DifOutDeleteReq difOutDeleteReq);
}
